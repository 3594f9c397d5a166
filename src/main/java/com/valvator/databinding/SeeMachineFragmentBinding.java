/*
 * Binds the see_machine_fragment layout, whose FrameLayout root contains the LinearLayout
 * seeMachineHost. Both inflate overloads end in bind, which finds the host by id and throws if it
 * is absent, so every binding returned holds two non-null views.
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

public final class SeeMachineFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by id anywhere under the root, not necessarily as a direct child.
   */
  @NonNull
  public final LinearLayout seeMachineHost;

  private SeeMachineFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout seeMachineHost) {
    this.rootView = rootView;
    this.seeMachineHost = seeMachineHost;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeeMachineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeeMachineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attaching is requested, it is done by addView on
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.see_machine_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeeMachineFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.seeMachineHost;
      LinearLayout seeMachineHost = rootView.findViewById(R.id.seeMachineHost);
      if (seeMachineHost == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; a different root type in the layout throws
      // ClassCastException.
      return new SeeMachineFragmentBinding((FrameLayout) rootView, seeMachineHost);
    }
    // Names the missing host's resource in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
