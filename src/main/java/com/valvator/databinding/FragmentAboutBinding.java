/*
 * Binds the fragment_about layout, exposing a guideline, four text views, and the two text views
 * named versionCode and versionName. The inflate overloads create the tree and then call bind.
 * bind takes frameLayout13 straight from the root and looks up the other seven views by id in
 * order. If any one is missing, no object is built and the exception names that id.
 */
package com.valvator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.valvator.R;

public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same view as rootView; bind assigns it by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout frameLayout13;

  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView versionCode;

  @NonNull
  public final TextView versionName;

  private FragmentAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frameLayout13, @NonNull Guideline guideline14,
      @NonNull TextView textView60, @NonNull TextView textView61, @NonNull TextView textView62,
      @NonNull TextView textView63, @NonNull TextView versionCode, @NonNull TextView versionName) {
    this.rootView = rootView;
    this.frameLayout13 = frameLayout13;
    this.guideline14 = guideline14;
    this.textView60 = textView60;
    this.textView61 = textView61;
    this.textView62 = textView62;
    this.textView63 = textView63;
    this.versionCode = versionCode;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means bind gets this layout's root; the optional addView attaches it
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes before any id is assigned, but it cannot break out of the block, so id is
      // always set whenever the throw below is reached. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout frameLayout13 = (ConstraintLayout) rootView;

      id = R.id.guideline14;
      Guideline guideline14 = rootView.findViewById(id);
      if (guideline14 == null) {
        break missingId;
      }

      id = R.id.textView60;
      TextView textView60 = rootView.findViewById(id);
      if (textView60 == null) {
        break missingId;
      }

      id = R.id.textView61;
      TextView textView61 = rootView.findViewById(id);
      if (textView61 == null) {
        break missingId;
      }

      id = R.id.textView62;
      TextView textView62 = rootView.findViewById(id);
      if (textView62 == null) {
        break missingId;
      }

      id = R.id.textView63;
      TextView textView63 = rootView.findViewById(id);
      if (textView63 == null) {
        break missingId;
      }

      // Lookups stop at the first null. If versionCode is absent, versionName is never searched
      // for.
      id = R.id.versionCode;
      TextView versionCode = rootView.findViewById(id);
      if (versionCode == null) {
        break missingId;
      }

      id = R.id.versionName;
      TextView versionName = rootView.findViewById(id);
      if (versionName == null) {
        break missingId;
      }

      // rootView and frameLayout13 are the same object, so both fields point at the root.
      return new FragmentAboutBinding((ConstraintLayout) rootView, frameLayout13, guideline14,
          textView60, textView61, textView62, textView63, versionCode, versionName);
    }
    // Reached only via break; the message uses the resource name of the id left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
