/*
 * Holds the root FrameLayout of a single layout together with its one required LinearLayout child.
 * Both inflate overloads end in bind, which finds that child by ID and throws a
 * NullPointerException naming it if it is absent. A returned instance therefore always has both
 * references set.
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

public final class SeeNeedFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout seeNeedHolder;

  private SeeNeedFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout seeNeedHolder) {
    this.rootView = rootView;
    this.seeNeedHolder = seeNeedHolder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeeNeedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeeNeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout parameters; attaching,
    // if asked for, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.see_need_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeeNeedFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // There is a single lookup, so a failure can only name seeNeedHolder; a root that is not a
    // FrameLayout fails on the cast below instead.
    missingId: {
      id = R.id.seeNeedHolder;
      LinearLayout seeNeedHolder = rootView.findViewById(id);
      if (seeNeedHolder == null) {
        break missingId;
      }

      return new SeeNeedFragmentBinding((FrameLayout) rootView, seeNeedHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
