/*
 * Binds the see_cpn_machine_list_fragment layout, a FrameLayout root around one RecyclerView held
 * in seeCpnMachineList. bind checks that the list exists before building the object, so a returned
 * binding never holds a null view.
 */
package com.valvator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvator.R;

public final class SeeCpnMachineListFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView seeCpnMachineList;

  /**
   * Only bind calls this constructor, after the lookup has succeeded.
   */
  private SeeCpnMachineListFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView seeCpnMachineList) {
    this.rootView = rootView;
    this.seeCpnMachineList = seeCpnMachineList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeeCpnMachineListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeeCpnMachineListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and, if requested, added to parent afterwards; parent must
    // then not be null.
    View root = inflater.inflate(R.layout.see_cpn_machine_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeeCpnMachineListFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.seeCpnMachineList;
      RecyclerView seeCpnMachineList = rootView.findViewById(R.id.seeCpnMachineList);
      if (seeCpnMachineList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new SeeCpnMachineListFragmentBinding((FrameLayout) rootView, seeCpnMachineList);
    }
    // A missing list ends here with a NullPointerException carrying the id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
