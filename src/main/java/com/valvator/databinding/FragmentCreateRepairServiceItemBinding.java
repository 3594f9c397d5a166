/*
 * Holds the FrameLayout root of the layout and its one required LinearLayout,
 * createMachineRepairServiceItemHost. Callers either inflate, which creates the tree and
 * optionally adds it to a parent, or bind an existing tree. Both paths end in the same id lookup,
 * so a layout missing the container fails the same way either way.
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

public final class FragmentCreateRepairServiceItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout createMachineRepairServiceItemHost;

  private FragmentCreateRepairServiceItemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout createMachineRepairServiceItemHost) {
    this.rootView = rootView;
    this.createMachineRepairServiceItemHost = createMachineRepairServiceItemHost;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateRepairServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateRepairServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create_repair_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateRepairServiceItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // The labelled block lets the single lookup exit to the shared throw below instead of
    // repeating it.
    missingId: {
      id = R.id.createMachineRepairServiceItemHost;
      LinearLayout createMachineRepairServiceItemHost = rootView.findViewById(id);
      if (createMachineRepairServiceItemHost == null) {
        break missingId;
      }

      return new FragmentCreateRepairServiceItemBinding((FrameLayout) rootView,
          createMachineRepairServiceItemHost);
    }
    // The exception carries the resource name rather than the number, so a missing view can be
    // identified from the message alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
