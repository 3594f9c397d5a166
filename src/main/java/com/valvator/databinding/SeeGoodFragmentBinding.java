/*
 * Gives typed access to the see_good_fragment layout, a FrameLayout root with one LinearLayout
 * child held in seeGoodHost. Instances come only from bind, called directly or through inflate,
 * after the child has been found by id.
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

public final class SeeGoodFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up by id under the root; it is non-null because bind throws instead of building a
   * binding without it.
   */
  @NonNull
  public final LinearLayout seeGoodHost;

  private SeeGoodFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout seeGoodHost) {
    this.rootView = rootView;
    this.seeGoodHost = seeGoodHost;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeeGoodFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeeGoodFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params only, then adds the view itself when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.see_good_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeeGoodFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.seeGoodHost;
      LinearLayout seeGoodHost = rootView.findViewById(R.id.seeGoodHost);
      if (seeGoodHost == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new SeeGoodFragmentBinding((FrameLayout) rootView, seeGoodHost);
    }
    // id was set just before the failed lookup, so the message names seeGoodHost's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
