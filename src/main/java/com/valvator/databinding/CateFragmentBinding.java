/*
 * Holds typed references to the views of the cate_fragment layout, whose root is a FrameLayout.
 * inflate creates the layout and passes its root to bind, which finds three Buttons, a
 * RecyclerView and a TextView by id in a fixed order. The binding is built only when all five
 * exist; otherwise the first missing one ends in a NullPointerException naming it.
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

public final class CateFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonAddCate;

  @NonNull
  public final Button buttonAllCate;

  @NonNull
  public final Button buttonFavCate;

  /**
   * bind only checks that the list view exists; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView cateList;

  @NonNull
  public final TextView textView88;

  private CateFragmentBinding(@NonNull FrameLayout rootView, @NonNull Button buttonAddCate,
      @NonNull Button buttonAllCate, @NonNull Button buttonFavCate,
      @NonNull RecyclerView cateList, @NonNull TextView textView88) {
    this.rootView = rootView;
    this.buttonAddCate = buttonAddCate;
    this.buttonAllCate = buttonAllCate;
    this.buttonFavCate = buttonFavCate;
    this.cateList = cateList;
    this.textView88 = textView88;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root given to bind.
    return rootView;
  }

  @NonNull
  public static CateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; attaching is done below so bind gets the layout root and
    // not the parent.
    View root = inflater.inflate(R.layout.cate_fragment, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CateFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view, with id left at its id. Example: if buttonAddCate is
    // found but buttonAllCate is not, id is R.id.buttonAllCate and the last three views are never
    // searched.
    missingId: {
      id = R.id.buttonAddCate;
      Button buttonAddCate = rootView.findViewById(id);
      if (buttonAddCate == null) {
        break missingId;
      }

      id = R.id.buttonAllCate;
      Button buttonAllCate = rootView.findViewById(id);
      if (buttonAllCate == null) {
        break missingId;
      }

      id = R.id.buttonFavCate;
      Button buttonFavCate = rootView.findViewById(id);
      if (buttonFavCate == null) {
        break missingId;
      }

      id = R.id.cateList;
      RecyclerView cateList = rootView.findViewById(id);
      if (cateList == null) {
        break missingId;
      }

      id = R.id.textView88;
      TextView textView88 = rootView.findViewById(id);
      if (textView88 == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; another root type throws ClassCastException.
      return new CateFragmentBinding((FrameLayout) rootView, buttonAddCate, buttonAllCate,
          buttonFavCate, cateList, textView88);
    }
    // Turns the failing id into its resource name, so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
