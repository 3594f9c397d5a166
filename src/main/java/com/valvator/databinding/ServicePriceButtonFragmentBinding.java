/*
 * Binds a service price layout: its root FrameLayout, one action button and six text views. The
 * inflate overloads create the view tree and hand it to bind. bind looks up the seven children by
 * ID in a fixed order and builds the holder only when every lookup succeeds; otherwise it throws a
 * NullPointerException whose message carries the resource name of the first missing ID. The fields
 * are final, so the holder always reflects the tree it was created from.
 */
package com.valvator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvator.R;

public final class ServicePriceButtonFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button servicePriceAction;

  @NonNull
  public final TextView servicePriceAmount;

  @NonNull
  public final TextView servicePriceDesc;

  @NonNull
  public final TextView servicePriceInfo;

  @NonNull
  public final TextView servicePriceName;

  @NonNull
  public final TextView servicePriceTitle;

  @NonNull
  public final TextView textView82;

  private ServicePriceButtonFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull Button servicePriceAction, @NonNull TextView servicePriceAmount,
      @NonNull TextView servicePriceDesc, @NonNull TextView servicePriceInfo,
      @NonNull TextView servicePriceName, @NonNull TextView servicePriceTitle,
      @NonNull TextView textView82) {
    this.rootView = rootView;
    this.servicePriceAction = servicePriceAction;
    this.servicePriceAmount = servicePriceAmount;
    this.servicePriceDesc = servicePriceDesc;
    this.servicePriceInfo = servicePriceInfo;
    this.servicePriceName = servicePriceName;
    this.servicePriceTitle = servicePriceTitle;
    this.textView82 = textView82;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServicePriceButtonFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServicePriceButtonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root. The parent, if given,
    // only supplies layout parameters, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.service_price_button_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServicePriceButtonFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Order matters for error reporting: if servicePriceAmount and textView82 are both absent, id
    // holds servicePriceAmount's ID when the block breaks, and only that one is named.
    missingId: {
      id = R.id.servicePriceAction;
      Button servicePriceAction = rootView.findViewById(id);
      if (servicePriceAction == null) {
        break missingId;
      }

      id = R.id.servicePriceAmount;
      TextView servicePriceAmount = rootView.findViewById(id);
      if (servicePriceAmount == null) {
        break missingId;
      }

      id = R.id.servicePriceDesc;
      TextView servicePriceDesc = rootView.findViewById(id);
      if (servicePriceDesc == null) {
        break missingId;
      }

      id = R.id.servicePriceInfo;
      TextView servicePriceInfo = rootView.findViewById(id);
      if (servicePriceInfo == null) {
        break missingId;
      }

      id = R.id.servicePriceName;
      TextView servicePriceName = rootView.findViewById(id);
      if (servicePriceName == null) {
        break missingId;
      }

      id = R.id.servicePriceTitle;
      TextView servicePriceTitle = rootView.findViewById(id);
      if (servicePriceTitle == null) {
        break missingId;
      }

      id = R.id.textView82;
      TextView textView82 = rootView.findViewById(id);
      if (textView82 == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all seven lookups, so a root of another
      // type is detected only once every child was found.
      return new ServicePriceButtonFragmentBinding((FrameLayout) rootView, servicePriceAction,
          servicePriceAmount, servicePriceDesc, servicePriceInfo, servicePriceName,
          servicePriceTitle, textView82);
    }
    // getResourceName turns the saved ID into its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
