/*
 * Binds the verify_code_post_fragment layout, a FrameLayout root with one required Button,
 * startVerifyCodePostButton. Each inflate overload inflates the layout and passes the root to
 * bind, which looks up the button by id and builds the binding only when it is found; otherwise a
 * NullPointerException names the missing resource.
 */
package com.valvator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvator.R;

public final class VerifyCodePostFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Never null, since bind constructs the object only after findViewById returns this button from
   * somewhere in the root's subtree.
   */
  @NonNull
  public final Button startVerifyCodePostButton;

  private VerifyCodePostFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull Button startVerifyCodePostButton) {
    this.rootView = rootView;
    this.startVerifyCodePostButton = startVerifyCodePostButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyCodePostFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyCodePostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.verify_code_post_fragment, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyCodePostFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.start_verify_code_post_button;
      Button startVerifyCodePostButton = rootView.findViewById(id);
      if (startVerifyCodePostButton == null) {
        break missingId;
      }

      // Only one lookup precedes this; after it succeeds, a root that is not a FrameLayout fails
      // the cast with a ClassCastException.
      return new VerifyCodePostFragmentBinding((FrameLayout) rootView, startVerifyCodePostButton);
    }
    // getResourceName gives the full name of the missing id, so the message names
    // start_verify_code_post_button rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
