/*
 * Gives typed references to the six views of the text_info_cell_fragment layout (a card, an image,
 * three text views and a guideline) under a FrameLayout root. The inflate overloads inflate the
 * layout and pass the root to bind, which finds each view by id and builds the object only when
 * all six exist, so no field is null. A missing view ends the call with a NullPointerException
 * naming its resource.
 */
package com.valvator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.valvator.R;

/**
 * Fields are final and set once by the private constructor; getRoot returns the FrameLayout root,
 * so a layout with any other top-level view type fails the cast in bind.
 */
public final class TextInfoCellFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardviewTextInfoCellFragment;

  @NonNull
  public final TextView contentTextInfoCellFragment;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView imageTextInfoCellFragment;

  @NonNull
  public final TextView mutableLableTextInfoCellFragment;

  @NonNull
  public final TextView titleTextInfoCellFragment;

  /**
   * Three of the arguments are TextViews, so the call in bind must pass them in field order; a
   * swap would compile and bind the wrong text view with no error.
   */
  private TextInfoCellFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardviewTextInfoCellFragment, @NonNull TextView contentTextInfoCellFragment,
      @NonNull Guideline guideline7, @NonNull ImageView imageTextInfoCellFragment,
      @NonNull TextView mutableLableTextInfoCellFragment, @NonNull TextView titleTextInfoCellFragment) {
    this.rootView = rootView;
    this.cardviewTextInfoCellFragment = cardviewTextInfoCellFragment;
    this.contentTextInfoCellFragment = contentTextInfoCellFragment;
    this.guideline7 = guideline7;
    this.imageTextInfoCellFragment = imageTextInfoCellFragment;
    this.mutableLableTextInfoCellFragment = mutableLableTextInfoCellFragment;
    this.titleTextInfoCellFragment = titleTextInfoCellFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextInfoCellFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextInfoCellFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachToParent true with a null parent
    // makes the addView below throw a NullPointerException.
    View root = inflater.inflate(R.layout.text_info_cell_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextInfoCellFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order below and stop at the first miss: with both guideline7 and
    // title_text_info_cell_fragment absent, id holds R.id.guideline7 at the break and only that
    // name is reported.
    missingId: {
      id = R.id.cardview_text_info_cell_fragment;
      CardView cardviewTextInfoCellFragment = rootView.findViewById(id);
      if (cardviewTextInfoCellFragment == null) {
        break missingId;
      }

      id = R.id.content_text_info_cell_fragment;
      TextView contentTextInfoCellFragment = rootView.findViewById(id);
      if (contentTextInfoCellFragment == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = rootView.findViewById(id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.image_text_info_cell_fragment;
      ImageView imageTextInfoCellFragment = rootView.findViewById(id);
      if (imageTextInfoCellFragment == null) {
        break missingId;
      }

      id = R.id.mutable_lable_text_info_cell_fragment;
      TextView mutableLableTextInfoCellFragment = rootView.findViewById(id);
      if (mutableLableTextInfoCellFragment == null) {
        break missingId;
      }

      id = R.id.title_text_info_cell_fragment;
      TextView titleTextInfoCellFragment = rootView.findViewById(id);
      if (titleTextInfoCellFragment == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the FrameLayout cast is the last check and
      // throws a ClassCastException for any other root type.
      return new TextInfoCellFragmentBinding((FrameLayout) rootView, cardviewTextInfoCellFragment,
          contentTextInfoCellFragment, guideline7, imageTextInfoCellFragment,
          mutableLableTextInfoCellFragment, titleTextInfoCellFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
