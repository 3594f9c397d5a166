/*
 * Ties a card-style cell layout to its card, image and title views, all held under a FrameLayout
 * root. inflate creates the tree from the layout resource and hands it to bind. bind finds the
 * card, then the image, then the title by id, and stops at the first absent one. The returned
 * holder keeps direct references, so later access needs no further lookups.
 */
package com.valvator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valvator.R;

public final class FragmentImageEditCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is non-null once construction succeeds, because bind calls the constructor
   * only after every lookup has returned a view.
   */
  @NonNull
  public final CardView cardImageEditCellFragment;

  @NonNull
  public final ImageView imageImageEditCellFragment;

  @NonNull
  public final TextView titleImageEditCellFragment;

  private FragmentImageEditCellBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardImageEditCellFragment, @NonNull ImageView imageImageEditCellFragment,
      @NonNull TextView titleImageEditCellFragment) {
    this.rootView = rootView;
    this.cardImageEditCellFragment = cardImageEditCellFragment;
    this.imageImageEditCellFragment = imageImageEditCellFragment;
    this.titleImageEditCellFragment = titleImageEditCellFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageEditCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageEditCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_image_edit_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageEditCellBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // id is reassigned before each lookup, so when the block breaks it names exactly the view that
    // was missing. For example, with both card and image absent, the card is reported.
    missingId: {
      id = R.id.cardImageEditCellFragment;
      CardView cardImageEditCellFragment = rootView.findViewById(id);
      if (cardImageEditCellFragment == null) {
        break missingId;
      }

      id = R.id.imageImageEditCellFragment;
      ImageView imageImageEditCellFragment = rootView.findViewById(id);
      if (imageImageEditCellFragment == null) {
        break missingId;
      }

      id = R.id.titleImageEditCellFragment;
      TextView titleImageEditCellFragment = rootView.findViewById(id);
      if (titleImageEditCellFragment == null) {
        break missingId;
      }

      // The root cast is done last, so a missing child is reported before a wrong root type would
      // be.
      return new FragmentImageEditCellBinding((FrameLayout) rootView, cardImageEditCellFragment,
          imageImageEditCellFragment, titleImageEditCellFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
