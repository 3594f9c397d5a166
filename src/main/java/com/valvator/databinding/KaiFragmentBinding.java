/*
 * Gives typed access to the kai_fragment layout. inflate builds the tree and passes its root to
 * bind, which finds the kaiHost LinearLayout. bind returns an object holding it and the
 * FrameLayout root, or throws when kaiHost is absent.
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

public final class KaiFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout kaiHost;

  private KaiFragmentBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout kaiHost) {
    this.rootView = rootView;
    this.kaiHost = kaiHost;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KaiFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KaiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done separately and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.kai_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KaiFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.kaiHost;
      LinearLayout kaiHost = rootView.findViewById(id);
      if (kaiHost == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed, even after kaiHost was found.
      return new KaiFragmentBinding((FrameLayout) rootView, kaiHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
