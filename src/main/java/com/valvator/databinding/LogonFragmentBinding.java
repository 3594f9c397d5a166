/*
 * Gives typed, non-null access to the views of the logon_fragment layout. inflate builds the view
 * tree, attaching it to a parent if asked, and passes the root to bind. bind looks up each
 * required child by id and stores it in a holder whose fields never change afterwards. The root
 * must be a ConstraintLayout and every listed id must be present, or bind throws.
 */
package com.valvator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.valvator.R;

/**
 * Callers get an instance only through inflate or bind, because the constructor is private and
 * every field is set once.
 */
public final class LogonFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreementPrivacy;

  @NonNull
  public final TextView agreementTitle;

  @NonNull
  public final Button buttonReg;

  @NonNull
  public final Button disagreeButton;

  @NonNull
  public final EditText editTextRegPass;

  @NonNull
  public final EditText editTextRegPassComfirm;

  @NonNull
  public final EditText editTextRegPhone;

  @NonNull
  public final Guideline guideline;

  /**
   * This is the root view itself, not a separate child; bind casts the root into this field.
   */
  @NonNull
  public final ConstraintLayout logonLayout;

  private LogonFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreementPrivacy, @NonNull TextView agreementTitle,
      @NonNull Button buttonReg, @NonNull Button disagreeButton,
      @NonNull EditText editTextRegPass, @NonNull EditText editTextRegPassComfirm,
      @NonNull EditText editTextRegPhone, @NonNull Guideline guideline,
      @NonNull ConstraintLayout logonLayout) {
    this.rootView = rootView;
    this.agreementPrivacy = agreementPrivacy;
    this.agreementTitle = agreementTitle;
    this.buttonReg = buttonReg;
    this.disagreeButton = disagreeButton;
    this.editTextRegPass = editTextRegPass;
    this.editTextRegPassComfirm = editTextRegPassComfirm;
    this.editTextRegPhone = editTextRegPhone;
    this.guideline = guideline;
    this.logonLayout = logonLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogonFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to take layout params from, and the root is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attach is forced to false. Attaching
    // happens just below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.logon_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogonFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before the null check, so after a break, id names the first
    // missing view in this order. For example, if agreement_title is absent, the check stops there
    // and the message names that resource, even if later views are also missing.
    missingId: {
      id = R.id.agreement_privacy;
      TextView agreementPrivacy = rootView.findViewById(id);
      if (agreementPrivacy == null) {
        break missingId;
      }

      id = R.id.agreement_title;
      TextView agreementTitle = rootView.findViewById(id);
      if (agreementTitle == null) {
        break missingId;
      }

      id = R.id.button_reg;
      Button buttonReg = rootView.findViewById(id);
      if (buttonReg == null) {
        break missingId;
      }

      id = R.id.disagree_button;
      Button disagreeButton = rootView.findViewById(id);
      if (disagreeButton == null) {
        break missingId;
      }

      id = R.id.editTextRegPass;
      EditText editTextRegPass = rootView.findViewById(id);
      if (editTextRegPass == null) {
        break missingId;
      }

      id = R.id.editTextRegPassComfirm;
      EditText editTextRegPassComfirm = rootView.findViewById(id);
      if (editTextRegPassComfirm == null) {
        break missingId;
      }

      id = R.id.editTextRegPhone;
      EditText editTextRegPhone = rootView.findViewById(id);
      if (editTextRegPhone == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails with ClassCastException, and only after every
      // id lookup has succeeded.
      ConstraintLayout logonLayout = (ConstraintLayout) rootView;

      return new LogonFragmentBinding((ConstraintLayout) rootView, agreementPrivacy,
          agreementTitle, buttonReg, disagreeButton, editTextRegPass, editTextRegPassComfirm,
          editTextRegPhone, guideline, logonLayout);
    }
    // The numeric id is turned into a resource name only on this failure path, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
