/*
 * Binds the user_fragment layout, a FrameLayout root with one required LinearLayout,
 * userFragmentHolder, found by id. Both inflate overloads end in bind, which throws a
 * NullPointerException naming the id if that view is absent, so the field is never null.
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

public final class UserFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found with findViewById, so it may sit at any depth below the root, not only as a direct
   * child.
   */
  @NonNull
  public final LinearLayout userFragmentHolder;

  private UserFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout userFragmentHolder) {
    this.rootView = rootView;
    this.userFragmentHolder = userFragmentHolder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_fragment, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.userFragmentHolder;
      LinearLayout userFragmentHolder = rootView.findViewById(id);
      if (userFragmentHolder == null) {
        break missingId;
      }

      // Only one lookup can fail; after it, the FrameLayout cast throws a ClassCastException if
      // the root is of another type.
      return new UserFragmentBinding((FrameLayout) rootView, userFragmentHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
