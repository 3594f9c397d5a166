/*
 * Holds typed references to the views of the btn_cell layout: a ConstraintLayout root and ten
 * children, seven of them TextViews plus a Button, an ImageView and a Switch. inflate creates the
 * layout and passes its root to bind, which looks each child up in a fixed order and builds the
 * binding only when all ten are found. Callers then reach the views through the public final
 * fields and getRoot.
 */
package com.valvator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valvator.R;

public final class BtnCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cellAlert;

  @NonNull
  public final Button cellButton;

  @NonNull
  public final TextView cellDesc;

  @NonNull
  public final TextView cellFlag;

  @NonNull
  public final ImageView cellIcon;

  @NonNull
  public final TextView cellInfo;

  @NonNull
  public final TextView cellLable;

  @NonNull
  public final TextView cellMain;

  @NonNull
  public final TextView cellMsg;

  @NonNull
  public final Switch cellSwitch;

  private BtnCellBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cellAlert,
      @NonNull Button cellButton, @NonNull TextView cellDesc, @NonNull TextView cellFlag,
      @NonNull ImageView cellIcon, @NonNull TextView cellInfo, @NonNull TextView cellLable,
      @NonNull TextView cellMain, @NonNull TextView cellMsg, @NonNull Switch cellSwitch) {
    this.rootView = rootView;
    this.cellAlert = cellAlert;
    this.cellButton = cellButton;
    this.cellDesc = cellDesc;
    this.cellFlag = cellFlag;
    this.cellIcon = cellIcon;
    this.cellInfo = cellInfo;
    this.cellLable = cellLable;
    this.cellMain = cellMain;
    this.cellMsg = cellMsg;
    this.cellSwitch = cellSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtnCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching happens in the next step so
    // that bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.btn_cell, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtnCellBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and stop at the first missing view, leaving id at that view's id.
    // Example: if cellAlert and cellButton exist but cellDesc does not, the break leaves id as
    // R.id.cellDesc and the later seven are never searched.
    missingId: {
      id = R.id.cellAlert;
      TextView cellAlert = rootView.findViewById(id);
      if (cellAlert == null) {
        break missingId;
      }

      id = R.id.cellButton;
      Button cellButton = rootView.findViewById(id);
      if (cellButton == null) {
        break missingId;
      }

      id = R.id.cellDesc;
      TextView cellDesc = rootView.findViewById(id);
      if (cellDesc == null) {
        break missingId;
      }

      id = R.id.cellFlag;
      TextView cellFlag = rootView.findViewById(id);
      if (cellFlag == null) {
        break missingId;
      }

      id = R.id.cellIcon;
      ImageView cellIcon = rootView.findViewById(id);
      if (cellIcon == null) {
        break missingId;
      }

      id = R.id.cellInfo;
      TextView cellInfo = rootView.findViewById(id);
      if (cellInfo == null) {
        break missingId;
      }

      id = R.id.cellLable;
      TextView cellLable = rootView.findViewById(id);
      if (cellLable == null) {
        break missingId;
      }

      id = R.id.cellMain;
      TextView cellMain = rootView.findViewById(id);
      if (cellMain == null) {
        break missingId;
      }

      id = R.id.cellMsg;
      TextView cellMsg = rootView.findViewById(id);
      if (cellMsg == null) {
        break missingId;
      }

      id = R.id.cellSwitch;
      Switch cellSwitch = rootView.findViewById(id);
      if (cellSwitch == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new BtnCellBinding((ConstraintLayout) rootView, cellAlert, cellButton, cellDesc,
          cellFlag, cellIcon, cellInfo, cellLable, cellMain, cellMsg, cellSwitch);
    }
    // Reaching this line always ends in a NullPointerException whose message carries the resource
    // name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
