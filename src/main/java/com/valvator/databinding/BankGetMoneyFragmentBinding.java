/*
 * Holds typed references to the views of the bank_get_money_fragment layout: a FrameLayout root
 * and one LinearLayout. inflate builds the layout and hands its root to bind, which looks the
 * child up by id and throws if it is absent.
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

public final class BankGetMoneyFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bankGetMoneyHost;

  private BankGetMoneyFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bankGetMoneyHost) {
    this.rootView = rootView;
    this.bankGetMoneyHost = bankGetMoneyHost;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankGetMoneyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankGetMoneyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching, so bind always
    // receives the layout's own root; attaching is done below only when asked.
    View root = inflater.inflate(R.layout.bank_get_money_fragment, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankGetMoneyFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id still holding the id that failed.
    missingId: {
      id = R.id.bankGetMoneyHost;
      LinearLayout bankGetMoneyHost = rootView.findViewById(id);
      if (bankGetMoneyHost == null) {
        break missingId;
      }

      return new BankGetMoneyFragmentBinding((FrameLayout) rootView, bankGetMoneyHost);
    }
    // Turns that id into its resource name for the message, so a missing bankGetMoneyHost is named
    // in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
