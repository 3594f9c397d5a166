/*
 * Binds R.layout.my_repair_list_fragment, a FrameLayout holding one RecyclerView, to typed fields.
 * inflate creates the layout and bind looks up the list by id, throwing NullPointerException with
 * the resource name when it is absent.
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

public final class MyRepairListFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView myRepairList;

  private MyRepairListFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView myRepairList) {
    this.rootView = rootView;
    this.myRepairList = myRepairList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyRepairListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyRepairListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent only shapes layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.my_repair_list_fragment, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyRepairListFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single required child; if it is absent, the break leaves id set to this id for the
      // error message.
      id = R.id.myRepairList;
      RecyclerView myRepairList = rootView.findViewById(id);
      if (myRepairList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new MyRepairListFragmentBinding((FrameLayout) rootView, myRepairList);
    }
    // Gives the id's package:id/name form in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
