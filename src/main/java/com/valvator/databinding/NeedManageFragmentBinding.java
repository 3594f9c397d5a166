/*
 * Binds R.layout.need_manage_fragment to typed fields: its ConstraintLayout root, a RecyclerView
 * and two buttons. inflate creates the views and calls bind. bind resolves the children by id and
 * throws NullPointerException naming the first one missing, so a binding is returned only when all
 * are present.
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

public final class NeedManageFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout frameLayout2;

  @NonNull
  public final RecyclerView needManageList;

  @NonNull
  public final Button showAllNeedBtn;

  @NonNull
  public final Button showNeedByPrjBtn;

  private NeedManageFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frameLayout2, @NonNull RecyclerView needManageList,
      @NonNull Button showAllNeedBtn, @NonNull Button showNeedByPrjBtn) {
    this.rootView = rootView;
    this.frameLayout2 = frameLayout2;
    this.needManageList = needManageList;
    this.showAllNeedBtn = showAllNeedBtn;
    this.showNeedByPrjBtn = showNeedByPrjBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeedManageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeedManageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflating without attaching lets parent supply layout params; the explicit addView handles
    // attachToRoot.
    View root = inflater.inflate(R.layout.need_manage_fragment, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeedManageFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // frameLayout2 is the root itself, so it needs no lookup and equals getRoot(). A root of
      // another type throws ClassCastException.
      ConstraintLayout frameLayout2 = (ConstraintLayout) rootView;

      // Checked in the order needManageList, showAllNeedBtn, showNeedByPrjBtn. The first miss
      // breaks out with id still set to that view's id.
      id = R.id.needManageList;
      RecyclerView needManageList = rootView.findViewById(id);
      if (needManageList == null) {
        break missingId;
      }

      id = R.id.showAllNeedBtn;
      Button showAllNeedBtn = rootView.findViewById(id);
      if (showAllNeedBtn == null) {
        break missingId;
      }

      id = R.id.showNeedByPrjBtn;
      Button showNeedByPrjBtn = rootView.findViewById(id);
      if (showNeedByPrjBtn == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view.
      return new NeedManageFragmentBinding((ConstraintLayout) rootView, frameLayout2,
          needManageList, showAllNeedBtn, showNeedByPrjBtn);
    }
    // The message names only the first missing view, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
