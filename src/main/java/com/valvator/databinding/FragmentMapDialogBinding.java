/*
 * Wraps a layout that holds a single map view under a FrameLayout root. inflate builds the tree,
 * and bind finds the map view by id, throwing with the id's resource name if it is absent. A
 * returned holder therefore always has a map view.
 */
package com.valvator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.valvator.R;

public final class FragmentMapDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MapView mapDialogMap;

  private FragmentMapDialogBinding(@NonNull FrameLayout rootView, @NonNull MapView mapDialogMap) {
    this.rootView = rootView;
    this.mapDialogMap = mapDialogMap;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of attachToParent, so the inflater returns the
    // inflated root, not the parent.
    View root = inflater.inflate(R.layout.fragment_map_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.mapDialogMap;
      MapView mapDialogMap = rootView.findViewById(id);
      if (mapDialogMap == null) {
        break missingId;
      }

      // Both the map lookup and the FrameLayout cast must succeed before the holder exists.
      return new FragmentMapDialogBinding((FrameLayout) rootView, mapDialogMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
