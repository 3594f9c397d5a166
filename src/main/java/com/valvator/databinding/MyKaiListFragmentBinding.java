/*
 * Binds R.layout.my_kai_list_fragment to typed fields: the ConstraintLayout root, two buttons and
 * a RecyclerView. inflate creates the views and delegates to bind. bind resolves the children by
 * id in a fixed order and throws NullPointerException for the first one not found, so a returned
 * binding has every field set.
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

public final class MyKaiListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout frameLayout7;

  @NonNull
  public final Button myCpnKaiListBtn;

  @NonNull
  public final RecyclerView myKaiList;

  @NonNull
  public final Button myKaiListBtn;

  private MyKaiListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frameLayout7, @NonNull Button myCpnKaiListBtn,
      @NonNull RecyclerView myKaiList, @NonNull Button myKaiListBtn) {
    this.rootView = rootView;
    this.frameLayout7 = frameLayout7;
    this.myCpnKaiListBtn = myCpnKaiListBtn;
    this.myKaiList = myKaiList;
    this.myKaiListBtn = myKaiListBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyKaiListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyKaiListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflating without attaching lets parent supply layout params only. The addView below
    // attaches only when attachToRoot is true.
    View root = inflater.inflate(R.layout.my_kai_list_fragment, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyKaiListFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // frameLayout7 is the root view cast, not a separate child. A root that is not a
      // ConstraintLayout throws ClassCastException before any lookup.
      ConstraintLayout frameLayout7 = (ConstraintLayout) rootView;

      // Checked in the order myCpnKaiListBtn, myKaiList, myKaiListBtn. Only the first missing one
      // is reported, because id keeps the value of the failed lookup.
      id = R.id.myCpnKaiListBtn;
      Button myCpnKaiListBtn = rootView.findViewById(id);
      if (myCpnKaiListBtn == null) {
        break missingId;
      }

      id = R.id.myKaiList;
      RecyclerView myKaiList = rootView.findViewById(id);
      if (myKaiList == null) {
        break missingId;
      }

      id = R.id.myKaiListBtn;
      Button myKaiListBtn = rootView.findViewById(id);
      if (myKaiListBtn == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new MyKaiListFragmentBinding((ConstraintLayout) rootView, frameLayout7, myCpnKaiListBtn,
          myKaiList, myKaiListBtn);
    }
    // Converts the failing id into its package:id/name resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
