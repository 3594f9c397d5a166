/*
 * Binds R.layout.my_machine_list_fragment to typed fields: the ConstraintLayout root, two
 * navigation buttons, a RecyclerView for the machine list and a text view. inflate creates the
 * hierarchy and passes it to bind. bind finds each child by id and throws NullPointerException
 * naming the first missing one, so any returned instance has non-null fields.
 */
package com.valvator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvator.R;

public final class MyMachineListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout frameLayout11;

  @NonNull
  public final Button gotoAddSellMahineBtn;

  @NonNull
  public final Button gotoMyMachineRepairNeedListBtn;

  @NonNull
  public final RecyclerView mySellMachineList;

  @NonNull
  public final TextView textView53;

  private MyMachineListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frameLayout11, @NonNull Button gotoAddSellMahineBtn,
      @NonNull Button gotoMyMachineRepairNeedListBtn, @NonNull RecyclerView mySellMachineList,
      @NonNull TextView textView53) {
    this.rootView = rootView;
    this.frameLayout11 = frameLayout11;
    this.gotoAddSellMahineBtn = gotoAddSellMahineBtn;
    this.gotoMyMachineRepairNeedListBtn = gotoMyMachineRepairNeedListBtn;
    this.mySellMachineList = mySellMachineList;
    this.textView53 = textView53;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyMachineListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyMachineListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Parent only provides layout params during inflation; adding to the parent is done explicitly
    // afterwards.
    View root = inflater.inflate(R.layout.my_machine_list_fragment, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyMachineListFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as frameLayout11, so getRoot() and frameLayout11 return the same view.
      // The cast throws ClassCastException if the layout's root type changes.
      ConstraintLayout frameLayout11 = (ConstraintLayout) rootView;

      // Lookups run in the order gotoAddSellMahineBtn, gotoMyMachineRepairNeedListBtn,
      // mySellMachineList, textView53. After each step, id holds the id just searched, ready for
      // the error path.
      id = R.id.gotoAddSellMahineBtn;
      Button gotoAddSellMahineBtn = rootView.findViewById(id);
      if (gotoAddSellMahineBtn == null) {
        break missingId;
      }

      id = R.id.gotoMyMachineRepairNeedListBtn;
      Button gotoMyMachineRepairNeedListBtn = rootView.findViewById(id);
      if (gotoMyMachineRepairNeedListBtn == null) {
        break missingId;
      }

      id = R.id.mySellMachineList;
      RecyclerView mySellMachineList = rootView.findViewById(id);
      if (mySellMachineList == null) {
        break missingId;
      }

      id = R.id.textView53;
      TextView textView53 = rootView.findViewById(id);
      if (textView53 == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view.
      return new MyMachineListFragmentBinding((ConstraintLayout) rootView, frameLayout11,
          gotoAddSellMahineBtn, gotoMyMachineRepairNeedListBtn, mySellMachineList, textView53);
    }
    // Only the first absent view is named, as package:id/name; later views are not checked once
    // one is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
