/*
 * Gives typed access to a RecyclerView list and a title TextView inside a FrameLayout-rooted
 * layout. Both inflate overloads build the tree and call bind, which looks up the list first and
 * the title second and throws on the first one missing. The holder sets no adapter or layout
 * manager on the list; the caller must do that after binding.
 */
package com.valvator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvator.R;

public final class FragmentPicDisplayListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView listCardDisplayListCellFragment;

  @NonNull
  public final TextView titleCardDisplayListCellFragment;

  private FragmentPicDisplayListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView listCardDisplayListCellFragment,
      @NonNull TextView titleCardDisplayListCellFragment) {
    this.rootView = rootView;
    this.listCardDisplayListCellFragment = listCardDisplayListCellFragment;
    this.titleCardDisplayListCellFragment = titleCardDisplayListCellFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPicDisplayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPicDisplayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root the parent's kind of layout params while
    // still not attaching it.
    View root = inflater.inflate(R.layout.fragment_pic_display_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPicDisplayListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // If the list id is absent, the title is never searched for, so the message names only the
    // list even when both are missing.
    missingId: {
      id = R.id.listCardDisplayListCellFragment;
      RecyclerView listCardDisplayListCellFragment = rootView.findViewById(id);
      if (listCardDisplayListCellFragment == null) {
        break missingId;
      }

      id = R.id.titleCardDisplayListCellFragment;
      TextView titleCardDisplayListCellFragment = rootView.findViewById(id);
      if (titleCardDisplayListCellFragment == null) {
        break missingId;
      }

      // Both fields are non-null here, since each null result broke out of the block before this
      // point.
      return new FragmentPicDisplayListBinding((FrameLayout) rootView,
          listCardDisplayListCellFragment, titleCardDisplayListCellFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
