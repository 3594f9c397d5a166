/*
 * Holds typed references to the views of the cate_cell_fragment layout, whose root is a
 * FrameLayout. inflate creates the layout and hands its root to bind, which finds a CardView,
 * three TextViews and a Guideline by id in a fixed order. The binding is built only when all five
 * are found; otherwise the first missing one is reported through a NullPointerException.
 */
package com.valvator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.valvator.R;

public final class CateCellFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cateCard;

  @NonNull
  public final TextView cateCellMutableIcon;

  @NonNull
  public final TextView cateName;

  /**
   * Required like every other field, so a layout without this Guideline fails bind just as a
   * missing text view would.
   */
  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final TextView textView21;

  private CateCellFragmentBinding(@NonNull FrameLayout rootView, @NonNull CardView cateCard,
      @NonNull TextView cateCellMutableIcon, @NonNull TextView cateName,
      @NonNull Guideline guideline8, @NonNull TextView textView21) {
    this.rootView = rootView;
    this.cateCard = cateCard;
    this.cateCellMutableIcon = cateCellMutableIcon;
    this.cateName = cateName;
    this.guideline8 = guideline8;
    this.textView21 = textView21;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout passed to bind, the layout's own root.
    return rootView;
  }

  @NonNull
  public static CateCellFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CateCellFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; attaching happens below so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.cate_cell_fragment, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CateCellFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id left at that view's id. Example: if cateName is missing,
    // cateCard and cateCellMutableIcon were already found and id is R.id.cateName.
    missingId: {
      id = R.id.cateCard;
      CardView cateCard = rootView.findViewById(id);
      if (cateCard == null) {
        break missingId;
      }

      id = R.id.cateCellMutableIcon;
      TextView cateCellMutableIcon = rootView.findViewById(id);
      if (cateCellMutableIcon == null) {
        break missingId;
      }

      id = R.id.cateName;
      TextView cateName = rootView.findViewById(id);
      if (cateName == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = rootView.findViewById(id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = rootView.findViewById(id);
      if (textView21 == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; another root type throws ClassCastException.
      return new CateCellFragmentBinding((FrameLayout) rootView, cateCard, cateCellMutableIcon,
          cateName, guideline8, textView21);
    }
    // Maps the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
