/*
 * Exposes only the FrameLayout root of its layout, with no child fields. Both inflate overloads
 * end in bind, which rejects a null root and otherwise casts and wraps it.
 */
package com.valvator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvator.R;

public final class FragmentDoGlobalRepairServiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentDoGlobalRepairServiceBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoGlobalRepairServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoGlobalRepairServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_do_global_repair_service, parent, false);
    // Adding happens after inflation, so the returned root is the inflated view, not the parent.
    // The parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoGlobalRepairServiceBinding bind(@NonNull View rootView) {
    // With no child lookups there is no resource name to report, so only a null root is rejected.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentDoGlobalRepairServiceBinding((FrameLayout) rootView);
  }
}
