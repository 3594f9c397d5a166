/*
 * Gives typed access to the help_fragment layout, whose FrameLayout root holds five required
 * buttons. inflate creates the tree from the layout and passes it to bind, and bind can also be
 * called on a tree inflated elsewhere. bind either fills every button field or throws, so a
 * returned object holds no null views.
 */
package com.valvator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvator.R;

public final class HelpFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button gotoAboutBtn;

  @NonNull
  public final Button gotoContactBtn;

  @NonNull
  public final Button gotoUserAgreementBtn;

  @NonNull
  public final Button gotoUserPrivicyBtn;

  @NonNull
  public final Button helpUserGuideBtn;

  private HelpFragmentBinding(@NonNull FrameLayout rootView, @NonNull Button gotoAboutBtn,
      @NonNull Button gotoContactBtn, @NonNull Button gotoUserAgreementBtn,
      @NonNull Button gotoUserPrivicyBtn, @NonNull Button helpUserGuideBtn) {
    this.rootView = rootView;
    this.gotoAboutBtn = gotoAboutBtn;
    this.gotoContactBtn = gotoContactBtn;
    this.gotoUserAgreementBtn = gotoUserAgreementBtn;
    this.gotoUserPrivicyBtn = gotoUserPrivicyBtn;
    this.helpUserGuideBtn = helpUserGuideBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params for the root, so its XML layout_
    // attributes are dropped until a container supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.help_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. If both gotoAboutBtn and
    // helpUserGuideBtn were absent, only gotoAboutBtn would be reported.
    missingId: {
      id = R.id.gotoAboutBtn;
      Button gotoAboutBtn = rootView.findViewById(id);
      if (gotoAboutBtn == null) {
        break missingId;
      }

      id = R.id.gotoContactBtn;
      Button gotoContactBtn = rootView.findViewById(id);
      if (gotoContactBtn == null) {
        break missingId;
      }

      id = R.id.gotoUserAgreementBtn;
      Button gotoUserAgreementBtn = rootView.findViewById(id);
      if (gotoUserAgreementBtn == null) {
        break missingId;
      }

      id = R.id.gotoUserPrivicyBtn;
      Button gotoUserPrivicyBtn = rootView.findViewById(id);
      if (gotoUserPrivicyBtn == null) {
        break missingId;
      }

      id = R.id.helpUserGuideBtn;
      Button helpUserGuideBtn = rootView.findViewById(id);
      if (helpUserGuideBtn == null) {
        break missingId;
      }

      // The cast requires the passed view to be a FrameLayout; any other root type throws
      // ClassCastException here even when all five buttons exist.
      return new HelpFragmentBinding((FrameLayout) rootView, gotoAboutBtn, gotoContactBtn,
          gotoUserAgreementBtn, gotoUserPrivicyBtn, helpUserGuideBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
