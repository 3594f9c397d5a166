/*
 * Wraps an inflated layout with a FrameLayout root and exposes its submit button and three
 * LinearLayout containers as fields. Both inflate overloads funnel into bind. bind looks up each
 * child by id in a fixed order and builds the holder only when all four are found. The first
 * missing view aborts with an exception that names its resource, and getRoot hands back the root
 * view.
 */
package com.valvator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvator.R;

public final class FragmentCpnVerifyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonSubmitCpnVerify;

  @NonNull
  public final LinearLayout cpnInfoHost;

  @NonNull
  public final LinearLayout cpnVerifyHolder;

  @NonNull
  public final LinearLayout cpnVerifyInfoHost;

  private FragmentCpnVerifyBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonSubmitCpnVerify, @NonNull LinearLayout cpnInfoHost,
      @NonNull LinearLayout cpnVerifyHolder, @NonNull LinearLayout cpnVerifyInfoHost) {
    this.rootView = rootView;
    this.buttonSubmitCpnVerify = buttonSubmitCpnVerify;
    this.cpnInfoHost = cpnInfoHost;
    this.cpnVerifyHolder = cpnVerifyHolder;
    this.cpnVerifyInfoHost = cpnVerifyInfoHost;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCpnVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCpnVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cpn_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCpnVerifyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the throw while id still holds the id that failed.
    missingId: {
      id = R.id.buttonSubmitCpnVerify;
      Button buttonSubmitCpnVerify = rootView.findViewById(id);
      if (buttonSubmitCpnVerify == null) {
        break missingId;
      }

      id = R.id.cpnInfoHost;
      LinearLayout cpnInfoHost = rootView.findViewById(id);
      if (cpnInfoHost == null) {
        break missingId;
      }

      id = R.id.cpnVerifyHolder;
      LinearLayout cpnVerifyHolder = rootView.findViewById(id);
      if (cpnVerifyHolder == null) {
        break missingId;
      }

      id = R.id.cpnVerifyInfoHost;
      LinearLayout cpnVerifyInfoHost = rootView.findViewById(id);
      if (cpnVerifyInfoHost == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a FrameLayout, even when all
      // four children were found.
      return new FragmentCpnVerifyBinding((FrameLayout) rootView, buttonSubmitCpnVerify,
          cpnInfoHost, cpnVerifyHolder, cpnVerifyInfoHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
