/*
 * Binds the goods list layout, R.layout.my_good_list_fragment, to typed fields: its
 * ConstraintLayout root, an add button and a RecyclerView. inflate creates the hierarchy and
 * passes it to bind, which looks up the two child views by id and throws NullPointerException
 * naming any one that is missing.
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

public final class MyGoodListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout frameLayout10;

  @NonNull
  public final Button gotoAddGoodBtn;

  @NonNull
  public final RecyclerView myGoodList;

  private MyGoodListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frameLayout10, @NonNull Button gotoAddGoodBtn,
      @NonNull RecyclerView myGoodList) {
    this.rootView = rootView;
    this.frameLayout10 = frameLayout10;
    this.gotoAddGoodBtn = gotoAddGoodBtn;
    this.myGoodList = myGoodList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyGoodListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyGoodListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent is used only for layout params here; attaching, when requested, happens on the
    // next lines.
    View root = inflater.inflate(R.layout.my_good_list_fragment, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyGoodListFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as frameLayout10, so no id lookup is needed and both fields refer
      // to the same view. A root of another type fails here with ClassCastException.
      ConstraintLayout frameLayout10 = (ConstraintLayout) rootView;

      // The lookup stops at the first missing view, and id still holds that view's id for the
      // message built below.
      id = R.id.gotoAddGoodBtn;
      Button gotoAddGoodBtn = rootView.findViewById(id);
      if (gotoAddGoodBtn == null) {
        break missingId;
      }

      id = R.id.myGoodList;
      RecyclerView myGoodList = rootView.findViewById(id);
      if (myGoodList == null) {
        break missingId;
      }

      return new MyGoodListFragmentBinding((ConstraintLayout) rootView, frameLayout10,
          gotoAddGoodBtn, myGoodList);
    }
    // Reached only through a break; the message names the first absent view, in package:id/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
