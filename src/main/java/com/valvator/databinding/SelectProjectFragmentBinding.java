/*
 * Binds a project selection layout: the root ConstraintLayout, a button, an alert text view and a
 * RecyclerView, with the root stored a second time as frameLayout. The inflate overloads feed
 * bind, which checks the three children by ID. It returns a holder only when all of them exist and
 * otherwise throws a NullPointerException naming the first missing ID.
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

public final class SelectProjectFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root, assigned in bind by casting rootView.
   */
  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final Button gotoPrjManage;

  @NonNull
  public final TextView noPrjAlert;

  @NonNull
  public final RecyclerView selectProjectList;

  private SelectProjectFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frameLayout, @NonNull Button gotoPrjManage,
      @NonNull TextView noPrjAlert, @NonNull RecyclerView selectProjectList) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.gotoPrjManage = gotoPrjManage;
    this.noPrjAlert = noPrjAlert;
    this.selectProjectList = selectProjectList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectProjectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectProjectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching is left to the explicit addView step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.select_project_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectProjectFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // Runs before any lookup, so a root that is not a ConstraintLayout fails here with
      // ClassCastException before id is assigned. Every break below comes after id is set, so the
      // throw always has an ID to name.
      ConstraintLayout frameLayout = (ConstraintLayout) rootView;

      id = R.id.gotoPrjManage;
      Button gotoPrjManage = rootView.findViewById(id);
      if (gotoPrjManage == null) {
        break missingId;
      }

      id = R.id.noPrjAlert;
      TextView noPrjAlert = rootView.findViewById(id);
      if (noPrjAlert == null) {
        break missingId;
      }

      id = R.id.selectProjectList;
      RecyclerView selectProjectList = rootView.findViewById(id);
      if (selectProjectList == null) {
        break missingId;
      }

      return new SelectProjectFragmentBinding((ConstraintLayout) rootView, frameLayout, gotoPrjManage,
          noPrjAlert, selectProjectList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
