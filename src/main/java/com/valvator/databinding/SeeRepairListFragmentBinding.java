/*
 * Binds a repair list layout: its root ConstraintLayout, four search buttons, a category host
 * frame, a RecyclerView, a message text view and a second reference to the root. Inflation always
 * goes through bind, which resolves the children by ID in a fixed order. It constructs the holder
 * only after every child is found and otherwise throws a NullPointerException with the first
 * missing ID's resource name. The holder stores references only, so it is tied to the view tree it
 * was built from.
 */
package com.valvator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvator.R;

public final class SeeRepairListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button findSeeRepairCityBtn;

  @NonNull
  public final Button findSeeRepairGlobalBtn;

  @NonNull
  public final Button findSeeRepairLocalBtn;

  @NonNull
  public final Button findSeeRepairNearBtn;

  /**
   * Not a separate view: bind fills it with the root, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout frameLayout18;

  @NonNull
  public final FrameLayout seeRepairCateHost;

  @NonNull
  public final RecyclerView seeRepairList;

  @NonNull
  public final TextView seeRepairMsgTv;

  private SeeRepairListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button findSeeRepairCityBtn, @NonNull Button findSeeRepairGlobalBtn,
      @NonNull Button findSeeRepairLocalBtn, @NonNull Button findSeeRepairNearBtn,
      @NonNull ConstraintLayout frameLayout18, @NonNull FrameLayout seeRepairCateHost,
      @NonNull RecyclerView seeRepairList, @NonNull TextView seeRepairMsgTv) {
    this.rootView = rootView;
    this.findSeeRepairCityBtn = findSeeRepairCityBtn;
    this.findSeeRepairGlobalBtn = findSeeRepairGlobalBtn;
    this.findSeeRepairLocalBtn = findSeeRepairLocalBtn;
    this.findSeeRepairNearBtn = findSeeRepairNearBtn;
    this.frameLayout18 = frameLayout18;
    this.seeRepairCateHost = seeRepairCateHost;
    this.seeRepairList = seeRepairList;
    this.seeRepairMsgTv = seeRepairMsgTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeeRepairListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without container layout parameters
    // and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeeRepairListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so bind receives the inflated root rather than
    // the parent; addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.see_repair_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeeRepairListFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // The four button lookups come first, so a layout missing both findSeeRepairLocalBtn and
    // seeRepairList reports only findSeeRepairLocalBtn.
    missingId: {
      id = R.id.findSeeRepairCityBtn;
      Button findSeeRepairCityBtn = rootView.findViewById(id);
      if (findSeeRepairCityBtn == null) {
        break missingId;
      }

      id = R.id.findSeeRepairGlobalBtn;
      Button findSeeRepairGlobalBtn = rootView.findViewById(id);
      if (findSeeRepairGlobalBtn == null) {
        break missingId;
      }

      id = R.id.findSeeRepairLocalBtn;
      Button findSeeRepairLocalBtn = rootView.findViewById(id);
      if (findSeeRepairLocalBtn == null) {
        break missingId;
      }

      id = R.id.findSeeRepairNearBtn;
      Button findSeeRepairNearBtn = rootView.findViewById(id);
      if (findSeeRepairNearBtn == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup. id still holds findSeeRepairNearBtn's ID here,
      // and a root of another type throws ClassCastException.
      ConstraintLayout frameLayout18 = (ConstraintLayout) rootView;

      id = R.id.seeRepairCateHost;
      FrameLayout seeRepairCateHost = rootView.findViewById(id);
      if (seeRepairCateHost == null) {
        break missingId;
      }

      id = R.id.seeRepairList;
      RecyclerView seeRepairList = rootView.findViewById(id);
      if (seeRepairList == null) {
        break missingId;
      }

      id = R.id.seeRepairMsgTv;
      TextView seeRepairMsgTv = rootView.findViewById(id);
      if (seeRepairMsgTv == null) {
        break missingId;
      }

      return new SeeRepairListFragmentBinding((ConstraintLayout) rootView, findSeeRepairCityBtn,
          findSeeRepairGlobalBtn, findSeeRepairLocalBtn, findSeeRepairNearBtn, frameLayout18,
          seeRepairCateHost, seeRepairList, seeRepairMsgTv);
    }
    // getResourceName maps the ID recorded before the failed lookup to its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
