/*
 * Wraps the see_kai_fragment layout, a FrameLayout root containing one LinearLayout, seeKaiHolder.
 * inflate builds the view tree, bind checks that the holder is present, and the result exposes
 * only those two views.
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

public final class SeeKaiFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Stays non-null for the binding's life, since bind refuses to construct a binding without it.
   */
  @NonNull
  public final LinearLayout seeKaiHolder;

  private SeeKaiFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout seeKaiHolder) {
    this.rootView = rootView;
    this.seeKaiHolder = seeKaiHolder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeeKaiFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and a false attach flag, so the returned root is not yet placed in any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeeKaiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a true attachToParent then adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.see_kai_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeeKaiFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.seeKaiHolder;
      // If the id is absent, findViewById returns null and control jumps to the exception below.
      LinearLayout seeKaiHolder = rootView.findViewById(R.id.seeKaiHolder);
      if (seeKaiHolder == null) {
        break missingId;
      }

      return new SeeKaiFragmentBinding((FrameLayout) rootView, seeKaiHolder);
    }
    // Resolves the recorded id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
