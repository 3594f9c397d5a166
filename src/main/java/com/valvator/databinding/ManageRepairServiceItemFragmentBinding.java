/*
 * Gives typed access to the manage_repair_service_item_fragment layout. Its ConstraintLayout root
 * must contain a Button with id addRepairServiceItemBtn and a RecyclerView with id
 * repairServiceItemList. inflate creates the tree and hands the root to bind. bind checks the two
 * children in order and throws on the first one missing, naming its resource id.
 */
package com.valvator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvator.R;

public final class ManageRepairServiceItemFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addRepairServiceItemBtn;

  /**
   * This is the root view itself, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout frameLayout16;

  @NonNull
  public final RecyclerView repairServiceItemList;

  private ManageRepairServiceItemFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addRepairServiceItemBtn, @NonNull ConstraintLayout frameLayout16,
      @NonNull RecyclerView repairServiceItemList) {
    this.rootView = rootView;
    this.addRepairServiceItemBtn = addRepairServiceItemBtn;
    this.frameLayout16 = frameLayout16;
    this.repairServiceItemList = repairServiceItemList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageRepairServiceItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageRepairServiceItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.manage_repair_service_item_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageRepairServiceItemFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The button is checked before the list, so when both are missing the exception names
      // addRepairServiceItemBtn.
      id = R.id.addRepairServiceItemBtn;
      Button addRepairServiceItemBtn = rootView.findViewById(id);
      if (addRepairServiceItemBtn == null) {
        break missingId;
      }

      // This cast runs between the two lookups. A root that is not a ConstraintLayout fails here
      // with ClassCastException, before the list is looked up.
      ConstraintLayout frameLayout16 = (ConstraintLayout) rootView;

      id = R.id.repairServiceItemList;
      RecyclerView repairServiceItemList = rootView.findViewById(id);
      if (repairServiceItemList == null) {
        break missingId;
      }

      return new ManageRepairServiceItemFragmentBinding((ConstraintLayout) rootView,
          addRepairServiceItemBtn, frameLayout16, repairServiceItemList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
