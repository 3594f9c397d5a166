/*
 * Wraps one inflated list layout and exposes its root ConstraintLayout plus nine child views as
 * final fields. Callers either inflate the layout through one of the two inflate overloads or pass
 * an existing view to bind. Both routes end in bind, which looks up each required child by ID in a
 * fixed order and constructs the holder only when every lookup succeeds. The instance keeps no
 * state beyond the references it was given, so it is tied to the view tree it was built from.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvator.R;

public final class SeeNeddListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final FrameLayout cateHolder;

  @NonNull
  public final ConstraintLayout frameLayout3;

  @NonNull
  public final TextView needListInfoTv;

  @NonNull
  public final Button seeGlobalNeedBtn;

  @NonNull
  public final Button seeNeedByCityBtn;

  @NonNull
  public final Button seeNeedByDistrictBtn;

  @NonNull
  public final RecyclerView seeNeedList;

  @NonNull
  public final Button seeNeedNearbyBtn;

  @NonNull
  public final Button showMoreDialogBtn;

  private SeeNeddListFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView2,
      @NonNull FrameLayout cateHolder, @NonNull ConstraintLayout frameLayout3,
      @NonNull TextView needListInfoTv, @NonNull Button seeGlobalNeedBtn,
      @NonNull Button seeNeedByCityBtn, @NonNull Button seeNeedByDistrictBtn,
      @NonNull RecyclerView seeNeedList, @NonNull Button seeNeedNearbyBtn,
      @NonNull Button showMoreDialogBtn) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.cateHolder = cateHolder;
    this.frameLayout3 = frameLayout3;
    this.needListInfoTv = needListInfoTv;
    this.seeGlobalNeedBtn = seeGlobalNeedBtn;
    this.seeNeedByCityBtn = seeNeedByCityBtn;
    this.seeNeedByDistrictBtn = seeNeedByDistrictBtn;
    this.seeNeedList = seeNeedList;
    this.seeNeedNearbyBtn = seeNeedNearbyBtn;
    this.showMoreDialogBtn = showMoreDialogBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeeNeddListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from any container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeeNeddListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout parameters and
    // attaching happens in the explicit step below; the returned view is therefore the layout
    // root, not the parent.
    View root = inflater.inflate(R.layout.see_nedd_list_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since this call would
      // otherwise throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeeNeddListFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each lookup updates id before searching, and any null result breaks out of this block to the
    // throw below. Lookups run in field order, so with cardView2 present and cateHolder missing,
    // the message names cateHolder and no later view is checked.
    missingId: {
      id = R.id.cardView2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cateHolder;
      FrameLayout cateHolder = rootView.findViewById(id);
      if (cateHolder == null) {
        break missingId;
      }

      // Taken from the root with a cast rather than a lookup. id is not changed here, and a root
      // that is not a ConstraintLayout fails with ClassCastException instead of the missing-view
      // message.
      ConstraintLayout frameLayout3 = (ConstraintLayout) rootView;

      id = R.id.needListInfoTv;
      TextView needListInfoTv = rootView.findViewById(id);
      if (needListInfoTv == null) {
        break missingId;
      }

      id = R.id.seeGlobalNeedBtn;
      Button seeGlobalNeedBtn = rootView.findViewById(id);
      if (seeGlobalNeedBtn == null) {
        break missingId;
      }

      id = R.id.seeNeedByCityBtn;
      Button seeNeedByCityBtn = rootView.findViewById(id);
      if (seeNeedByCityBtn == null) {
        break missingId;
      }

      id = R.id.seeNeedByDistrictBtn;
      Button seeNeedByDistrictBtn = rootView.findViewById(id);
      if (seeNeedByDistrictBtn == null) {
        break missingId;
      }

      id = R.id.seeNeedList;
      RecyclerView seeNeedList = rootView.findViewById(id);
      if (seeNeedList == null) {
        break missingId;
      }

      id = R.id.seeNeedNearbyBtn;
      Button seeNeedNearbyBtn = rootView.findViewById(id);
      if (seeNeedNearbyBtn == null) {
        break missingId;
      }

      id = R.id.showMoreDialogBtn;
      Button showMoreDialogBtn = rootView.findViewById(id);
      if (showMoreDialogBtn == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views.
      return new SeeNeddListFragmentBinding((ConstraintLayout) rootView, cardView2, cateHolder,
          frameLayout3, needListInfoTv, seeGlobalNeedBtn, seeNeedByCityBtn, seeNeedByDistrictBtn,
          seeNeedList, seeNeedNearbyBtn, showMoreDialogBtn);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
