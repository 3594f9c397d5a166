/*
 * Binds the edit_project_fragment layout: a FrameLayout root holding one LinearLayout named
 * editProjectHolder. inflate builds the view tree and hands it to bind. bind returns the binding,
 * or throws with the holder's resource name when the holder is not in the tree.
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

public final class EditProjectFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout editProjectHolder;

  private EditProjectFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout editProjectHolder) {
    this.rootView = rootView;
    this.editProjectHolder = editProjectHolder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditProjectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditProjectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's root rather than the parent; the later
    // addView is the only attach step and needs a non-null parent.
    View root = inflater.inflate(R.layout.edit_project_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditProjectFragmentBinding bind(@NonNull View rootView) {
    // One lookup only, so reaching the throw means editProjectHolder was not found anywhere under
    // rootView.
    int id;
    missingId: {
      id = R.id.editProjectHolder;
      LinearLayout editProjectHolder = rootView.findViewById(id);
      if (editProjectHolder == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new EditProjectFragmentBinding((FrameLayout) rootView, editProjectHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
