/*
 * Gives typed access to the pics_list_item_view layout, whose root is a ConstraintLayout
 * containing an ImageButton and an ImageView. inflate produces the tree and passes its root to
 * bind. bind looks up both children in turn and builds the binding only when both are present.
 */
package com.valvator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valvator.R;

public final class PicsListItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton imageButtonPicDisplayCell;

  @NonNull
  public final ImageView imageViewPicDisplayCell;

  private PicsListItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton imageButtonPicDisplayCell,
      @NonNull ImageView imageViewPicDisplayCell) {
    this.rootView = rootView;
    this.imageButtonPicDisplayCell = imageButtonPicDisplayCell;
    this.imageViewPicDisplayCell = imageViewPicDisplayCell;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PicsListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied; use the other overload and
    // pass the parent when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicsListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pics_list_item_view, parent, false);
    // attachToParent true with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicsListItemViewBinding bind(@NonNull View rootView) {
    int id;
    // If the button is missing, the image view is never looked up and the error names the button's
    // id.
    missingId: {
      id = R.id.imageButtonPicDisplayCell;
      ImageButton imageButtonPicDisplayCell = rootView.findViewById(id);
      if (imageButtonPicDisplayCell == null) {
        break missingId;
      }

      id = R.id.imageViewPicDisplayCell;
      ImageView imageViewPicDisplayCell = rootView.findViewById(id);
      if (imageViewPicDisplayCell == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PicsListItemViewBinding((ConstraintLayout) rootView, imageButtonPicDisplayCell,
          imageViewPicDisplayCell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
