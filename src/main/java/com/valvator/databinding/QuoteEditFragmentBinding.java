/*
 * Gives typed access to the quote_edit_fragment layout: a FrameLayout root and a single
 * LinearLayout, quoteHost. bind finds quoteHost by id after inflate builds the tree. A missing
 * quoteHost raises a NullPointerException carrying its resource name.
 */
package com.valvator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvator.R;

public final class QuoteEditFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout quoteHost;

  private QuoteEditFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout quoteHost) {
    this.rootView = rootView;
    this.quoteHost = quoteHost;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuoteEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuoteEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching is the explicit addView below, which fails
    // on a null parent.
    View root = inflater.inflate(R.layout.quote_edit_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuoteEditFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.quoteHost;
      LinearLayout quoteHost = rootView.findViewById(id);
      if (quoteHost == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new QuoteEditFragmentBinding((FrameLayout) rootView, quoteHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
