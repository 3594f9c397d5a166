/*
 * Wraps the do_secret_project_fragment layout, whose binding exposes only its ConstraintLayout
 * root. inflate builds the layout and can attach it, and bind only checks the root and casts it.
 */
package com.valvator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valvator.R;

public final class DoSecretProjectFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DoSecretProjectFragmentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoSecretProjectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoSecretProjectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.do_secret_project_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoSecretProjectFragmentBinding bind(@NonNull View rootView) {
    // With no child views to look up there is no labeled search block, so this check is the only
    // null guard; a root that is not a ConstraintLayout fails on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DoSecretProjectFragmentBinding((ConstraintLayout) rootView);
  }
}
