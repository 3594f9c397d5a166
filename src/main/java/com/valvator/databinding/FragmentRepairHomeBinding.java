/*
 * Binds a layout with a FrameLayout root that holds one LinearLayout container, repairHomeHost.
 * inflate builds the tree, optionally adds it to the given parent, and calls bind. bind finds the
 * container by id and throws with its resource name when it is missing.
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

public final class FragmentRepairHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout repairHomeHost;

  private FragmentRepairHomeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout repairHomeHost) {
    this.rootView = rootView;
    this.repairHomeHost = repairHomeHost;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRepairHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepairHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_repair_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so an exception for a missing view leaves the root already
    // attached to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRepairHomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Even a single lookup uses the labelled block, so the failure path matches the multi-view
    // bindings.
    missingId: {
      id = R.id.repairHomeHost;
      LinearLayout repairHomeHost = rootView.findViewById(id);
      if (repairHomeHost == null) {
        break missingId;
      }

      return new FragmentRepairHomeBinding((FrameLayout) rootView, repairHomeHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
