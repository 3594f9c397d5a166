/*
 * Binds R.layout.new_cate_fragment, a FrameLayout root around a LinearLayout holder, to typed
 * fields. inflate creates the hierarchy and bind finds the holder by id, throwing
 * NullPointerException with its resource name when it is absent.
 */
package com.valvator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvator.R;

public final class NewCateFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout newCateHolder;

  private NewCateFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout newCateHolder) {
    this.rootView = rootView;
    this.newCateHolder = newCateHolder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewCateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewCateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Parent is used only for layout params; the view is attached below only when attachToRoot is
    // true.
    View root = inflater.inflate(R.layout.new_cate_fragment, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewCateFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The one required child; a miss breaks out with id still set for the message.
      id = R.id.newCateHolder;
      LinearLayout newCateHolder = rootView.findViewById(id);
      if (newCateHolder == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new NewCateFragmentBinding((FrameLayout) rootView, newCateHolder);
    }
    // Resolves the missing id to package:id/name so the exception states which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
