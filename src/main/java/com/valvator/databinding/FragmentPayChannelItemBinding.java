/*
 * Binds a list item layout made of an icon, a name, a description, a selection indicator image and
 * a card, all under a FrameLayout root. inflate creates the tree, and bind resolves the five
 * children by id in declaration order, throwing with the name of the first one missing. The root
 * is exposed twice, through getRoot and through frameLayout15, and both refer to the same object.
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

public final class FragmentPayChannelItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field is not looked up by id. bind sets it to the root view itself, so it is identical to
   * rootView.
   */
  @NonNull
  public final FrameLayout frameLayout15;

  @NonNull
  public final TextView payChannelDesc;

  @NonNull
  public final ImageView payChannelIcon;

  @NonNull
  public final CardView payChannelItemCard;

  @NonNull
  public final TextView payChannelName;

  @NonNull
  public final ImageView payChannelSeleteIndicator;

  private FragmentPayChannelItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayout15, @NonNull TextView payChannelDesc,
      @NonNull ImageView payChannelIcon, @NonNull CardView payChannelItemCard,
      @NonNull TextView payChannelName, @NonNull ImageView payChannelSeleteIndicator) {
    this.rootView = rootView;
    this.frameLayout15 = frameLayout15;
    this.payChannelDesc = payChannelDesc;
    this.payChannelIcon = payChannelIcon;
    this.payChannelItemCard = payChannelItemCard;
    this.payChannelName = payChannelName;
    this.payChannelSeleteIndicator = payChannelSeleteIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pay_channel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayChannelItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException even if every child exists.
      FrameLayout frameLayout15 = (FrameLayout) rootView;

      // Lookups run in the order desc, icon, card, name, indicator. For example, if both icon and
      // name are missing, the exception names the icon.
      id = R.id.payChannelDesc;
      TextView payChannelDesc = rootView.findViewById(id);
      if (payChannelDesc == null) {
        break missingId;
      }

      id = R.id.payChannelIcon;
      ImageView payChannelIcon = rootView.findViewById(id);
      if (payChannelIcon == null) {
        break missingId;
      }

      id = R.id.payChannelItemCard;
      CardView payChannelItemCard = rootView.findViewById(id);
      if (payChannelItemCard == null) {
        break missingId;
      }

      id = R.id.payChannelName;
      TextView payChannelName = rootView.findViewById(id);
      if (payChannelName == null) {
        break missingId;
      }

      id = R.id.payChannelSeleteIndicator;
      ImageView payChannelSeleteIndicator = rootView.findViewById(id);
      if (payChannelSeleteIndicator == null) {
        break missingId;
      }

      // The root is cast a second time here. It is the same object as frameLayout15, so this cast
      // cannot fail once the first one has passed.
      return new FragmentPayChannelItemBinding((FrameLayout) rootView, frameLayout15,
          payChannelDesc, payChannelIcon, payChannelItemCard, payChannelName,
          payChannelSeleteIndicator);
    }
    // id still holds the last value assigned to it, which is the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
