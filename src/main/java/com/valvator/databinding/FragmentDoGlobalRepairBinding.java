/*
 * Wraps a layout whose only bound view is its FrameLayout root; no children are looked up. inflate
 * creates the tree and optionally adds it to a parent, and bind casts the root and returns the
 * holder.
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

public final class FragmentDoGlobalRepairBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentDoGlobalRepairBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoGlobalRepairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoGlobalRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_do_global_repair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoGlobalRepairBinding bind(@NonNull View rootView) {
    // No ids are checked, so a null root is the only failure caught here, and it is reported with
    // the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    return new FragmentDoGlobalRepairBinding((FrameLayout) rootView);
  }
}
