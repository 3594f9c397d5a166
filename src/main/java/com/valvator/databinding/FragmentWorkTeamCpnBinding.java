/*
 * Wraps a layout that has nothing bound beyond its FrameLayout root. inflate creates the tree and
 * optionally attaches it, and bind only checks the root for null before casting it.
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

public final class FragmentWorkTeamCpnBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentWorkTeamCpnBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkTeamCpnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkTeamCpnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This layout resource decides what is built. Since bind checks no child ids, any layout with
    // a FrameLayout root would bind without error.
    View root = inflater.inflate(R.layout.fragment_work_team_cpn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkTeamCpnBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // getRoot later returns this same FrameLayout, and a root of another type throws
    // ClassCastException here.
    return new FragmentWorkTeamCpnBinding((FrameLayout) rootView);
  }
}
