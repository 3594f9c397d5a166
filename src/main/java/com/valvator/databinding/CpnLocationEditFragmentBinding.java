/*
 * Binds the location edit layout, a FrameLayout root holding one LinearLayout, locationEditHolder,
 * so callers get both as typed fields. Inflating goes through bind, and bind refuses to build the
 * object when the holder id is absent. In that case it throws a NullPointerException that names
 * it.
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

public final class CpnLocationEditFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Resolved from the root by id; it is non-null in every instance because bind throws otherwise.
   */
  @NonNull
  public final LinearLayout locationEditHolder;

  private CpnLocationEditFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout locationEditHolder) {
    this.rootView = rootView;
    this.locationEditHolder = locationEditHolder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpnLocationEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpnLocationEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the layout root itself; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.cpn_location_edit_fragment, parent, false);
    // Requires a non-null parent whenever attachToParent is true, as parent is used without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpnLocationEditFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.locationEditHolder;
      LinearLayout locationEditHolder = rootView.findViewById(id);
      if (locationEditHolder == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a FrameLayout; a different type throws
      // ClassCastException here.
      return new CpnLocationEditFragmentBinding((FrameLayout) rootView, locationEditHolder);
    }
    // The id left over from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
