/*
 * Holds the views of the location management layout: the RecyclerView list, the add button, and
 * the ConstraintLayout root, which is exposed twice. bind looks up the list first, then the
 * button, and stops at the first one missing with a NullPointerException naming its id. Both
 * inflate overloads end in that same bind call.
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

public final class CpnLocationManageFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cpnLocationList;

  /**
   * Same view as the private root: bind fills it by casting rootView, so it never fails a lookup.
   */
  @NonNull
  public final ConstraintLayout frameLayout4;

  @NonNull
  public final Button newCpnLocationBtn;

  private CpnLocationManageFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cpnLocationList, @NonNull ConstraintLayout frameLayout4,
      @NonNull Button newCpnLocationBtn) {
    this.rootView = rootView;
    this.cpnLocationList = cpnLocationList;
    this.frameLayout4 = frameLayout4;
    this.newCpnLocationBtn = newCpnLocationBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpnLocationManageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpnLocationManageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root comes back directly; attaching is done below only on
    // request.
    View root = inflater.inflate(R.layout.cpn_location_manage_fragment, parent, false);
    // Passing true with a null parent is not allowed, because addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpnLocationManageFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The list is checked before the button, so if both are absent the list's id is the one
    // reported.
    missingId: {
      id = R.id.cpn_location_list;
      RecyclerView cpnLocationList = rootView.findViewById(id);
      if (cpnLocationList == null) {
        break missingId;
      }

      // Comes between the two lookups. If the root is not a ConstraintLayout, this throws
      // ClassCastException before the button is checked.
      ConstraintLayout frameLayout4 = (ConstraintLayout) rootView;

      id = R.id.new_cpn_location_btn;
      Button newCpnLocationBtn = rootView.findViewById(id);
      if (newCpnLocationBtn == null) {
        break missingId;
      }

      // The root is cast again for the private field, so getRoot and frameLayout4 return the same
      // object.
      return new CpnLocationManageFragmentBinding((ConstraintLayout) rootView, cpnLocationList,
          frameLayout4, newCpnLocationBtn);
    }
    // Converts the last id tried, the missing one, into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
