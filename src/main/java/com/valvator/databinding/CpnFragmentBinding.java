/*
 * Wraps a layout whose FrameLayout root contains a single LinearLayout, cpnFragmentHolder, and
 * exposes both as typed fields. Both inflate overloads end in bind, which throws a
 * NullPointerException naming the id if the holder is absent.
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

public final class CpnFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by id under the root; bind fails rather than leave this null.
   */
  @NonNull
  public final LinearLayout cpnFragmentHolder;

  private CpnFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout cpnFragmentHolder) {
    this.rootView = rootView;
    this.cpnFragmentHolder = cpnFragmentHolder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpnFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpnFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own view; the manual addView below
    // handles attaching.
    View root = inflater.inflate(R.layout.cpn_fragment, parent, false);
    // True here needs a non-null parent, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpnFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cpnFragmentHolder;
      LinearLayout cpnFragmentHolder = rootView.findViewById(id);
      if (cpnFragmentHolder == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type makes this cast throw ClassCastException.
      return new CpnFragmentBinding((FrameLayout) rootView, cpnFragmentHolder);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
