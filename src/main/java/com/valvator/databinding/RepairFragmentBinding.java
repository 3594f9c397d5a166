/*
 * Gives typed access to the repair_fragment layout: a FrameLayout root holding the LinearLayout
 * repairHost. inflate builds the tree and passes its root to bind. bind either finds repairHost by
 * id and builds the binding, or throws a NullPointerException with that id's resource name.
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

public final class RepairFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout repairHost;

  private RepairFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout repairHost) {
    this.rootView = rootView;
    this.repairHost = repairHost;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepairFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepairFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching is the explicit addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.repair_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepairFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.repairHost;
      LinearLayout repairHost = rootView.findViewById(id);
      if (repairHost == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new RepairFragmentBinding((FrameLayout) rootView, repairHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
