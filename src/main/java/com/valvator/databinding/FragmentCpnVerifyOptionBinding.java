/*
 * Binds a layout with a FrameLayout root to its single LinearLayout child, cpnVerifyOptionHolder,
 * so callers can reach it without their own lookup. inflate builds the view tree and passes it to
 * bind, which either returns the holder or throws when the child id cannot be found under the
 * root.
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

public final class FragmentCpnVerifyOptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout cpnVerifyOptionHolder;

  private FragmentCpnVerifyOptionBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout cpnVerifyOptionHolder) {
    this.rootView = rootView;
    this.cpnVerifyOptionHolder = cpnVerifyOptionHolder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCpnVerifyOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCpnVerifyOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the return value the inflated root itself rather
    // than the parent. Adding it to the parent, when asked, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_cpn_verify_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCpnVerifyOptionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.cpnVerifyOptionHolder;
      LinearLayout cpnVerifyOptionHolder = rootView.findViewById(id);
      if (cpnVerifyOptionHolder == null) {
        break missingId;
      }

      return new FragmentCpnVerifyOptionBinding((FrameLayout) rootView, cpnVerifyOptionHolder);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
