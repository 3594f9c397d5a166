/*
 * Gives typed access to the quote_list_fragment layout, whose root is a ConstraintLayout. inflate
 * creates the tree and passes its root to bind. bind looks up five children by id in order and
 * throws a NullPointerException naming the first one missing. frameLayout5 is not looked up; it is
 * the root itself, so that field and getRoot return the same object.
 */
package com.valvator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvator.R;

public final class QuoteListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addQuoteByn;

  @NonNull
  public final CardView cardView4;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout frameLayout5;

  @NonNull
  public final RecyclerView myQuoteListHolder;

  @NonNull
  public final TextView quoteCountTv;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textViewwqw;

  private QuoteListFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button addQuoteByn,
      @NonNull CardView cardView4, @NonNull ConstraintLayout frameLayout5,
      @NonNull RecyclerView myQuoteListHolder, @NonNull TextView quoteCountTv,
      @NonNull TextView textView34, @NonNull TextView textViewwqw) {
    this.rootView = rootView;
    this.addQuoteByn = addQuoteByn;
    this.cardView4 = cardView4;
    this.frameLayout5 = frameLayout5;
    this.myQuoteListHolder = myQuoteListHolder;
    this.quoteCountTv = quoteCountTv;
    this.textView34 = textView34;
    this.textViewwqw = textViewwqw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuoteListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuoteListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching is the explicit addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.quote_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuoteListFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_quote_byn;
      Button addQuoteByn = rootView.findViewById(id);
      if (addQuoteByn == null) {
        break missingId;
      }

      id = R.id.cardView4;
      CardView cardView4 = rootView.findViewById(id);
      if (cardView4 == null) {
        break missingId;
      }

      // The root view itself is the frameLayout5 view
      ConstraintLayout frameLayout5 = (ConstraintLayout) rootView;

      // frameLayout5 needed no lookup or null check, so the search resumes here. If the root is
      // not a ConstraintLayout, the cast above throws ClassCastException rather than the
      // missing-id error.
      id = R.id.myQuoteListHolder;
      RecyclerView myQuoteListHolder = rootView.findViewById(id);
      if (myQuoteListHolder == null) {
        break missingId;
      }

      id = R.id.quote_count_tv;
      TextView quoteCountTv = rootView.findViewById(id);
      if (quoteCountTv == null) {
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

      // The cast root and frameLayout5 are the same object, passed in twice.
      return new QuoteListFragmentBinding((ConstraintLayout) rootView, addQuoteByn, cardView4,
          frameLayout5, myQuoteListHolder, quoteCountTv, textView34, textViewwqw);
    }
    // Example: if quote_count_tv is absent, id holds R.id.quote_count_tv and textView34 and
    // textViewwqw are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
