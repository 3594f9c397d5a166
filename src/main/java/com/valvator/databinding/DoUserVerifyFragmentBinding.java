/*
 * Gives typed access to the button and message text of the do_user_verify_fragment layout. The
 * inflate overloads create the view tree and then call bind. bind finds both views by id, in
 * order, under a ConstraintLayout root. A missing view makes bind throw with that view's resource
 * name instead of returning a partly filled object.
 */
package com.valvator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valvator.R;

public final class DoUserVerifyFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button checkUserVerifyResultButton;

  @NonNull
  public final TextView doUserVerifyMsg;

  private DoUserVerifyFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button checkUserVerifyResultButton, @NonNull TextView doUserVerifyMsg) {
    this.rootView = rootView;
    this.checkUserVerifyResultButton = checkUserVerifyResultButton;
    this.doUserVerifyMsg = doUserVerifyMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoUserVerifyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoUserVerifyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the layout's own; addView then attaches
    // it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.do_user_verify_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoUserVerifyFragmentBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the missing view. If the button
    // is absent, the message view is never looked up.
    int id;
    missingId: {
      id = R.id.check_user_verify_result_button;
      Button checkUserVerifyResultButton = rootView.findViewById(id);
      if (checkUserVerifyResultButton == null) {
        break missingId;
      }

      id = R.id.do_user_verify_msg;
      TextView doUserVerifyMsg = rootView.findViewById(id);
      if (doUserVerifyMsg == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new DoUserVerifyFragmentBinding((ConstraintLayout) rootView, checkUserVerifyResultButton,
          doUserVerifyMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
