/*
 * Holds the views of the see_kai_list_fragment layout: a ConstraintLayout root, four Buttons and a
 * RecyclerView. inflate creates the tree and passes it to bind. bind checks each of the five
 * children by id in order and only then builds the binding. frameLayout6 is the root itself, not a
 * separate child, so it and rootView point at the same object.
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

public final class SeeKaiListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root without an id lookup, so it can never
   * be reported missing.
   */
  @NonNull
  public final ConstraintLayout frameLayout6;

  @NonNull
  public final Button seeKaiByNeedBtn;

  @NonNull
  public final Button seeKaiByPrjBtn;

  @NonNull
  public final RecyclerView seeKaiList;

  @NonNull
  public final Button seeMyCpnReceiveKaiBtn;

  @NonNull
  public final Button seeMyReceiveKaiBtn;

  /**
   * Private; reached only from bind after all five lookups have succeeded.
   */
  private SeeKaiListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frameLayout6, @NonNull Button seeKaiByNeedBtn,
      @NonNull Button seeKaiByPrjBtn, @NonNull RecyclerView seeKaiList,
      @NonNull Button seeMyCpnReceiveKaiBtn, @NonNull Button seeMyReceiveKaiBtn) {
    this.rootView = rootView;
    this.frameLayout6 = frameLayout6;
    this.seeKaiByNeedBtn = seeKaiByNeedBtn;
    this.seeKaiByPrjBtn = seeKaiByPrjBtn;
    this.seeKaiList = seeKaiList;
    this.seeMyCpnReceiveKaiBtn = seeMyCpnReceiveKaiBtn;
    this.seeMyReceiveKaiBtn = seeMyReceiveKaiBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeeKaiListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeeKaiListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true it is added to parent afterwards, which
    // then must not be null.
    View root = inflater.inflate(R.layout.see_kai_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeeKaiListFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // This cast happens before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-id error.
      ConstraintLayout frameLayout6 = (ConstraintLayout) rootView;

      // Lookups run in a fixed order and id is updated before each one. For example, if both
      // seeKaiList and seeMyReceiveKaiBtn are absent, the error names seeKaiList, the first
      // failure.
      id = R.id.seeKaiByNeedBtn;
      Button seeKaiByNeedBtn = rootView.findViewById(R.id.seeKaiByNeedBtn);
      if (seeKaiByNeedBtn == null) {
        break missingId;
      }

      id = R.id.seeKaiByPrjBtn;
      Button seeKaiByPrjBtn = rootView.findViewById(R.id.seeKaiByPrjBtn);
      if (seeKaiByPrjBtn == null) {
        break missingId;
      }

      id = R.id.seeKaiList;
      RecyclerView seeKaiList = rootView.findViewById(R.id.seeKaiList);
      if (seeKaiList == null) {
        break missingId;
      }

      id = R.id.seeMyCpnReceiveKaiBtn;
      Button seeMyCpnReceiveKaiBtn = rootView.findViewById(R.id.seeMyCpnReceiveKaiBtn);
      if (seeMyCpnReceiveKaiBtn == null) {
        break missingId;
      }

      id = R.id.seeMyReceiveKaiBtn;
      Button seeMyReceiveKaiBtn = rootView.findViewById(R.id.seeMyReceiveKaiBtn);
      if (seeMyReceiveKaiBtn == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView for getRoot and once as frameLayout6.
      return new SeeKaiListFragmentBinding((ConstraintLayout) rootView, frameLayout6, seeKaiByNeedBtn,
          seeKaiByPrjBtn, seeKaiList, seeMyCpnReceiveKaiBtn, seeMyReceiveKaiBtn);
    }
    // Reached only by a break; converts the recorded id to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
