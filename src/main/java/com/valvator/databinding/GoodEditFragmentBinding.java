/*
 * Gives typed access to the good_edit_fragment layout. inflate builds its view tree and hands the
 * root to bind. bind finds the goodEditHost LinearLayout and stores it with the FrameLayout root.
 * Either path returns a fully filled object or throws, so callers never get a null child.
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

public final class GoodEditFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout goodEditHost;

  private GoodEditFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout goodEditHost) {
    this.rootView = rootView;
    this.goodEditHost = goodEditHost;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent
    // without attaching it. Attaching happens below only when asked, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.good_edit_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodEditFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id looked up, so a break leaves it naming the view that was not found, for
    // the message after the block.
    missingId: {
      id = R.id.goodEditHost;
      LinearLayout goodEditHost = rootView.findViewById(id);
      if (goodEditHost == null) {
        break missingId;
      }

      return new GoodEditFragmentBinding((FrameLayout) rootView, goodEditHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
