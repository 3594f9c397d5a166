/*
 * Gives typed access to the maintenance_facilitator_fragment layout. Its root must be a
 * FrameLayout holding a LinearLayout with id maintenanceFacilitatorHomeHost. inflate creates the
 * tree and passes the root to bind, which throws a NullPointerException naming that id if the
 * child cannot be found.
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

public final class MaintenanceFacilitatorFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout maintenanceFacilitatorHomeHost;

  private MaintenanceFacilitatorFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout maintenanceFacilitatorHomeHost) {
    this.rootView = rootView;
    this.maintenanceFacilitatorHomeHost = maintenanceFacilitatorHomeHost;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintenanceFacilitatorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintenanceFacilitatorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the parent only provides layout params; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.maintenance_facilitator_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintenanceFacilitatorFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.maintenanceFacilitatorHomeHost;
      LinearLayout maintenanceFacilitatorHomeHost = rootView.findViewById(id);
      if (maintenanceFacilitatorHomeHost == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, which throws ClassCastException if the layout's root is
      // another type.
      return new MaintenanceFacilitatorFragmentBinding((FrameLayout) rootView,
          maintenanceFacilitatorHomeHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
