/*
 * Gives typed access to the list_cell layout: a ConstraintLayout holding eight text views, one
 * image view and a FrameLayout. inflate creates the tree and passes it to bind, or bind can be
 * applied to a view inflated elsewhere. bind looks up all ten children in field order and returns
 * an object only when every one is present. Otherwise it throws, naming the first missing id.
 */
package com.valvator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valvator.R;

public final class ListCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cellAlert;

  @NonNull
  public final TextView cellDesc;

  @NonNull
  public final TextView cellEnable;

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

  /**
   * Unlike the root, this FrameLayout is a child found by id. A view with this id of another type
   * makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final FrameLayout frameCellHolder;

  /**
   * Private so instances come only from bind. Eight parameters share the TextView type, so the
   * call in bind must keep them in field order.
   */
  private ListCellBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cellAlert,
      @NonNull TextView cellDesc, @NonNull TextView cellEnable, @NonNull TextView cellFlag,
      @NonNull ImageView cellIcon, @NonNull TextView cellInfo, @NonNull TextView cellLable,
      @NonNull TextView cellMain, @NonNull TextView cellMsg, @NonNull FrameLayout frameCellHolder) {
    this.rootView = rootView;
    this.cellAlert = cellAlert;
    this.cellDesc = cellDesc;
    this.cellEnable = cellEnable;
    this.cellFlag = cellFlag;
    this.cellIcon = cellIcon;
    this.cellInfo = cellInfo;
    this.cellLable = cellLable;
    this.cellMain = cellMain;
    this.cellMsg = cellMsg;
    this.frameCellHolder = frameCellHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's XML layout params are dropped and the container it is later added
    // to supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the root receives layout params matching parent but
    // stays detached, leaving the add to the caller. With true it is added here, and parent must
    // not be null.
    View root = inflater.inflate(R.layout.list_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellBinding bind(@NonNull View rootView) {
    int id;
    // Checks run from cellAlert to frameCellHolder. For example, if cellIcon and cellMsg are both
    // absent, the break at cellIcon sets the message and cellMsg is never searched.
    missingId: {
      id = R.id.cellAlert;
      TextView cellAlert = rootView.findViewById(id);
      if (cellAlert == null) {
        break missingId;
      }

      id = R.id.cellDesc;
      TextView cellDesc = rootView.findViewById(id);
      if (cellDesc == null) {
        break missingId;
      }

      id = R.id.cellEnable;
      TextView cellEnable = rootView.findViewById(id);
      if (cellEnable == null) {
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

      id = R.id.frameCellHolder;
      FrameLayout frameCellHolder = rootView.findViewById(id);
      if (frameCellHolder == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout; a different root type throws ClassCastException
      // even when all ten children exist.
      return new ListCellBinding((ConstraintLayout) rootView, cellAlert, cellDesc, cellEnable,
          cellFlag, cellIcon, cellInfo, cellLable, cellMain, cellMsg, frameCellHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
