/*
 * Gives typed access to the pic_display_full_creen_fragment layout: a FrameLayout root holding one
 * ImageView. inflate builds the tree and hands the root to bind, which finds the image view by id
 * or throws a NullPointerException naming the missing id.
 */
package com.valvator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvator.R;

public final class PicDisplayFullCreenFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageViewPicFullScreen;

  /**
   * Only bind calls this, after confirming that the image view exists.
   */
  private PicDisplayFullCreenFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageViewPicFullScreen) {
    this.rootView = rootView;
    this.imageViewPicFullScreen = imageViewPicFullScreen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PicDisplayFullCreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicDisplayFullCreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens below; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.pic_display_full_creen_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicDisplayFullCreenFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageViewPicFullScreen;
      ImageView imageViewPicFullScreen = rootView.findViewById(id);
      if (imageViewPicFullScreen == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise this cast throws ClassCastException.
      return new PicDisplayFullCreenFragmentBinding((FrameLayout) rootView,
          imageViewPicFullScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
