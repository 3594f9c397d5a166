/*
 * Provides typed access to three TextViews, for content, description and title, inside a
 * FrameLayout-rooted layout. The static inflate methods create the view tree and delegate to bind,
 * which resolves the three ids in that order and throws on the first one not found. Field names
 * match the layout ids one for one, so renaming an id means renaming the field and its R.id
 * reference here.
 */
package com.valvator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvator.R;

public final class FragmentLabelCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView contentLableCellFragment;

  @NonNull
  public final TextView descLabelCellfragment;

  @NonNull
  public final TextView titleLabelCellFragment;

  private FragmentLabelCellBinding(@NonNull FrameLayout rootView,
      @NonNull TextView contentLableCellFragment, @NonNull TextView descLabelCellfragment,
      @NonNull TextView titleLabelCellFragment) {
    this.rootView = rootView;
    this.contentLableCellFragment = contentLableCellFragment;
    this.descLabelCellfragment = descLabelCellfragment;
    this.titleLabelCellFragment = titleLabelCellFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLabelCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLabelCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource named here fixes which tree is built. bind does not check that the tree
    // came from it, only that the three ids exist under the root.
    View root = inflater.inflate(R.layout.fragment_label_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLabelCellBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // All three views must exist and none is optional, so a layout that drops one fails at bind
    // time rather than later with a null field.
    missingId: {
      id = R.id.contentLableCellFragment;
      TextView contentLableCellFragment = rootView.findViewById(id);
      if (contentLableCellFragment == null) {
        break missingId;
      }

      id = R.id.descLabelCellfragment;
      TextView descLabelCellfragment = rootView.findViewById(id);
      if (descLabelCellfragment == null) {
        break missingId;
      }

      id = R.id.titleLabelCellFragment;
      TextView titleLabelCellFragment = rootView.findViewById(id);
      if (titleLabelCellFragment == null) {
        break missingId;
      }

      return new FragmentLabelCellBinding((FrameLayout) rootView, contentLableCellFragment,
          descLabelCellfragment, titleLabelCellFragment);
    }
    // This line is reached only through a break, when id holds the first TextView id that
    // findViewById could not find under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
