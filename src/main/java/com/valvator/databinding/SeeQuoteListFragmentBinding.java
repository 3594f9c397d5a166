/*
 * Binds a quote list layout: the root ConstraintLayout plus a card, a list, three text views and a
 * second reference to the root. The inflate overloads build the view tree and pass it to bind.
 * bind checks each required child by ID in order and either returns a fully populated holder or
 * throws a NullPointerException carrying the resource name of the first missing ID. Fields are
 * final and set once, so the holder mirrors the view tree it was created from.
 */
package com.valvator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvator.R;

public final class SeeQuoteListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView4;

  /**
   * Same object as the root; bind assigns it by casting rather than by looking it up.
   */
  @NonNull
  public final ConstraintLayout frameLayout8;

  @NonNull
  public final TextView seeQuoteInfoTv;

  @NonNull
  public final RecyclerView seeQuoteListHolder;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textViewwqw;

  private SeeQuoteListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView4, @NonNull ConstraintLayout frameLayout8,
      @NonNull TextView seeQuoteInfoTv, @NonNull RecyclerView seeQuoteListHolder,
      @NonNull TextView textView34, @NonNull TextView textViewwqw) {
    this.rootView = rootView;
    this.cardView4 = cardView4;
    this.frameLayout8 = frameLayout8;
    this.seeQuoteInfoTv = seeQuoteInfoTv;
    this.seeQuoteListHolder = seeQuoteListHolder;
    this.textView34 = textView34;
    this.textViewwqw = textViewwqw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeeQuoteListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeeQuoteListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only shapes layout parameters. Attaching is
    // the explicit addView step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.see_quote_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeeQuoteListFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.cardView4;
      CardView cardView4 = rootView.findViewById(id);
      if (cardView4 == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds cardView4's ID; a root of another type throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout frameLayout8 = (ConstraintLayout) rootView;

      id = R.id.seeQuoteInfoTv;
      TextView seeQuoteInfoTv = rootView.findViewById(id);
      if (seeQuoteInfoTv == null) {
        break missingId;
      }

      id = R.id.seeQuoteListHolder;
      RecyclerView seeQuoteListHolder = rootView.findViewById(id);
      if (seeQuoteListHolder == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = rootView.findViewById(id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textViewwqw;
      TextView textViewwqw = rootView.findViewById(id);
      if (textViewwqw == null) {
        break missingId;
      }

      return new SeeQuoteListFragmentBinding((ConstraintLayout) rootView, cardView4, frameLayout8,
          seeQuoteInfoTv, seeQuoteListHolder, textView34, textViewwqw);
    }
    // With cardView4 and seeQuoteInfoTv found but seeQuoteListHolder missing, id is
    // seeQuoteListHolder's ID and the message ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
