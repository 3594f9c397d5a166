/*
 * Gives typed access to the fragment_add_muti_pic layout: an add button, description and
 * max-select text views, a RecyclerView for pictures, and a title. The inflate overloads build the
 * tree and then call bind. bind checks the five ids in order and stops at the first that cannot be
 * found. It then throws with that id's resource name rather than return a binding with null
 * fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvator.R;

public final class FragmentAddMutiPicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonAddPicAddMultiPic;

  @NonNull
  public final TextView descAddMultiPic;

  @NonNull
  public final TextView maxSelectAddMultiPic;

  @NonNull
  public final RecyclerView picListAddMutiPic;

  @NonNull
  public final TextView titleAddMutiPic;

  private FragmentAddMutiPicBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonAddPicAddMultiPic, @NonNull TextView descAddMultiPic,
      @NonNull TextView maxSelectAddMultiPic, @NonNull RecyclerView picListAddMutiPic,
      @NonNull TextView titleAddMutiPic) {
    this.rootView = rootView;
    this.buttonAddPicAddMultiPic = buttonAddPicAddMultiPic;
    this.descAddMultiPic = descAddMultiPic;
    this.maxSelectAddMultiPic = maxSelectAddMultiPic;
    this.picListAddMutiPic = picListAddMutiPic;
    this.titleAddMutiPic = titleAddMutiPic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddMutiPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddMutiPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_muti_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddMutiPicBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so a break keeps the failing id. Example: if
    // pic_list_add_muti_pic is missing, the first three lookups succeed, the title is never looked
    // up, and the error names pic_list_add_muti_pic.
    int id;
    missingId: {
      id = R.id.button_add_pic_add_multi_pic;
      Button buttonAddPicAddMultiPic = rootView.findViewById(id);
      if (buttonAddPicAddMultiPic == null) {
        break missingId;
      }

      id = R.id.desc_add_multi_pic;
      TextView descAddMultiPic = rootView.findViewById(id);
      if (descAddMultiPic == null) {
        break missingId;
      }

      id = R.id.max_select_add_multi_pic;
      TextView maxSelectAddMultiPic = rootView.findViewById(id);
      if (maxSelectAddMultiPic == null) {
        break missingId;
      }

      id = R.id.pic_list_add_muti_pic;
      RecyclerView picListAddMutiPic = rootView.findViewById(id);
      if (picListAddMutiPic == null) {
        break missingId;
      }

      id = R.id.title_add_muti_pic;
      TextView titleAddMutiPic = rootView.findViewById(id);
      if (titleAddMutiPic == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise this cast throws ClassCastException instead of
      // the missing-view error.
      return new FragmentAddMutiPicBinding((FrameLayout) rootView, buttonAddPicAddMultiPic,
          descAddMultiPic, maxSelectAddMultiPic, picListAddMutiPic, titleAddMutiPic);
    }
    // Runs only after a break, turning the failing numeric id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
