/*
 * Holds the root FrameLayout of a single layout together with its one required LinearLayout child.
 * Both inflate overloads end in bind, which finds that child by ID and throws a
 * NullPointerException naming it if it is absent. A returned instance therefore always has both
 * references set.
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

public final class SeeProjectFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout seePrjHolder;

  private SeeProjectFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout seePrjHolder) {
    this.rootView = rootView;
    this.seePrjHolder = seePrjHolder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeeProjectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeeProjectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout parameters; attaching,
    // if asked for, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.see_project_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeeProjectFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // There is a single lookup, so a failure can only name seePrjHolder; a root that is not a
    // FrameLayout fails on the cast below instead.
    missingId: {
      id = R.id.seePrjHolder;
      LinearLayout seePrjHolder = rootView.findViewById(id);
      if (seePrjHolder == null) {
        break missingId;
      }

      return new SeeProjectFragmentBinding((FrameLayout) rootView, seePrjHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
