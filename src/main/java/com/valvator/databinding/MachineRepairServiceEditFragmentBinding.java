/*
 * Gives typed access to the machine_repair_service_edit_fragment layout. Its root must be a
 * FrameLayout holding a LinearLayout with id machineRepairServiceEditHost. inflate creates the
 * tree and hands the root to bind, which fails with a NullPointerException naming that id if the
 * child is missing.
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

public final class MachineRepairServiceEditFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout machineRepairServiceEditHost;

  private MachineRepairServiceEditFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout machineRepairServiceEditHost) {
    this.rootView = rootView;
    this.machineRepairServiceEditHost = machineRepairServiceEditHost;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MachineRepairServiceEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MachineRepairServiceEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the parent only provides layout params; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.machine_repair_service_edit_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MachineRepairServiceEditFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.machineRepairServiceEditHost;
      LinearLayout machineRepairServiceEditHost = rootView.findViewById(id);
      if (machineRepairServiceEditHost == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, which throws ClassCastException if the layout's root is
      // another type.
      return new MachineRepairServiceEditFragmentBinding((FrameLayout) rootView,
          machineRepairServiceEditHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
