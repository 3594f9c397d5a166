/*
 * Binds the fragment_button_cell layout, exposing a button plus description and message text views
 * under a FrameLayout root. The inflate overloads build the tree and pass it to bind. bind finds
 * the three views in order and builds the binding only when all are present. Otherwise it throws
 * an exception naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;

import com.valvator.R;

public final class FragmentButtonCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonButtonCellFragment;

  @NonNull
  public final TextView descButtonCellFragment;

  @NonNull
  public final TextView msgButtonCellFragment;

  private FragmentButtonCellBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonButtonCellFragment, @NonNull TextView descButtonCellFragment,
      @NonNull TextView msgButtonCellFragment) {
    this.rootView = rootView;
    this.buttonButtonCellFragment = buttonButtonCellFragment;
    this.descButtonCellFragment = descButtonCellFragment;
    this.msgButtonCellFragment = msgButtonCellFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentButtonCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot false keeps the inflated root as this layout's own view for bind; addView
   * attaches it afterwards when asked, so parent must be non-null then.
   */
  @NonNull
  public static FragmentButtonCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_button_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentButtonCellBinding bind(@NonNull View rootView) {
    // Each lookup sets id first; a missing button means the two text views are never searched.
    int id;
    missingId: {
      id = R.id.button_button_cell_fragment;
      Button buttonButtonCellFragment = rootView.findViewById(id);
      if (buttonButtonCellFragment == null) {
        break missingId;
      }

      id = R.id.desc_button_cell_fragment;
      TextView descButtonCellFragment = rootView.findViewById(id);
      if (descButtonCellFragment == null) {
        break missingId;
      }

      id = R.id.msg_button_cell_fragment;
      TextView msgButtonCellFragment = rootView.findViewById(id);
      if (msgButtonCellFragment == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new FragmentButtonCellBinding((FrameLayout) rootView, buttonButtonCellFragment,
          descButtonCellFragment, msgButtonCellFragment);
    }
    // Only a break reaches here; the resource name of the id left in id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
