/*
 * Binds the edit_need_fragment layout, which has a FrameLayout root and one LinearLayout holder.
 * inflate builds the tree and passes it to bind. bind must find the holder, or it throws with the
 * holder's resource name.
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

public final class EditNeedFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout editNeedHolder;

  private EditNeedFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout editNeedHolder) {
    this.rootView = rootView;
    this.editNeedHolder = editNeedHolder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditNeedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditNeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives layout params without attaching;
    // attachToParent true then calls addView, so parent must not be null.
    View root = inflater.inflate(R.layout.edit_need_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditNeedFragmentBinding bind(@NonNull View rootView) {
    // With a single lookup, the break can only mean editNeedHolder is absent, and id then holds
    // exactly that id for the error message.
    int id;
    missingId: {
      id = R.id.editNeedHolder;
      LinearLayout editNeedHolder = rootView.findViewById(id);
      if (editNeedHolder == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root element is not a FrameLayout.
      return new EditNeedFragmentBinding((FrameLayout) rootView, editNeedHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
