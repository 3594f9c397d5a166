/*
 * Exposes the LinearLayout container seeRepairServiceHost from a layout rooted in a FrameLayout.
 * The one-argument inflate builds the tree with no parent, and the three-argument form can also
 * add it to one. Both pass the tree to bind, which either wraps the root and container or throws.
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

public final class FragmentSeeRepairServiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout seeRepairServiceHost;

  private FragmentSeeRepairServiceBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout seeRepairServiceHost) {
    this.rootView = rootView;
    this.seeRepairServiceHost = seeRepairServiceHost;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeeRepairServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeeRepairServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_see_repair_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeeRepairServiceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.seeRepairServiceHost;
      LinearLayout seeRepairServiceHost = rootView.findViewById(id);
      if (seeRepairServiceHost == null) {
        break missingId;
      }

      // Construction happens only on the success path; every other exit from the block leads to
      // the throw.
      return new FragmentSeeRepairServiceBinding((FrameLayout) rootView, seeRepairServiceHost);
    }
    // For example, a layout without the container produces a message ending in the resource name
    // of seeRepairServiceHost.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
