/*
 * Holds the views of the see_cpn_fragment layout: a FrameLayout root, two CardViews, a
 * LinearLayout and four TextViews. inflate creates the view tree and passes it to bind. bind looks
 * up each child by id in a fixed order and returns a binding only when all seven are found.
 * Callers then reach the views through the public final fields and the root through getRoot.
 * Nothing changes after construction.
 */
package com.valvator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valvator.R;

public final class SeeCpnFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the given view to FrameLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView noCpnCard;

  @NonNull
  public final CardView notCpnVerifyCard;

  @NonNull
  public final LinearLayout seeCpnHolder;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView23000;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView28000;

  /**
   * Private so that every instance goes through bind, which has already checked that each view is
   * present.
   */
  private SeeCpnFragmentBinding(@NonNull FrameLayout rootView, @NonNull CardView noCpnCard,
      @NonNull CardView notCpnVerifyCard, @NonNull LinearLayout seeCpnHolder,
      @NonNull TextView textView23, @NonNull TextView textView23000, @NonNull TextView textView28,
      @NonNull TextView textView28000) {
    this.rootView = rootView;
    this.noCpnCard = noCpnCard;
    this.notCpnVerifyCard = notCpnVerifyCard;
    this.seeCpnHolder = seeCpnHolder;
    this.textView23 = textView23;
    this.textView23000 = textView23000;
    this.textView28 = textView28;
    this.textView28000 = textView28000;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the caller places the root itself.
   */
  @NonNull
  public static SeeCpnFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeeCpnFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params.
    // The view is then added by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.see_cpn_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeeCpnFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first records its id, so a break leaves id at the first absent view. For
    // example, if noCpnCard exists but notCpnVerifyCard does not, the error names
    // notCpnVerifyCard.
    missingId: {
      id = R.id.noCpnCard;
      CardView noCpnCard = rootView.findViewById(R.id.noCpnCard);
      if (noCpnCard == null) {
        break missingId;
      }

      id = R.id.notCpnVerifyCard;
      CardView notCpnVerifyCard = rootView.findViewById(R.id.notCpnVerifyCard);
      if (notCpnVerifyCard == null) {
        break missingId;
      }

      id = R.id.seeCpnHolder;
      LinearLayout seeCpnHolder = rootView.findViewById(R.id.seeCpnHolder);
      if (seeCpnHolder == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = rootView.findViewById(R.id.textView23);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView23000;
      TextView textView23000 = rootView.findViewById(R.id.textView23000);
      if (textView23000 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = rootView.findViewById(R.id.textView28);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView28000;
      TextView textView28000 = rootView.findViewById(R.id.textView28000);
      if (textView28000 == null) {
        break missingId;
      }

      return new SeeCpnFragmentBinding((FrameLayout) rootView, noCpnCard, notCpnVerifyCard,
          seeCpnHolder, textView23, textView23000, textView28, textView28000);
    }
    // Turns the numeric id into its resource name for the message, and reports the absent view as
    // a NullPointerException instead of returning a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
