/*
 * Gives typed access to the confirmation layout's views: two text inputs, three buttons, five
 * labels and the ConstraintLayout root. An instance comes from inflate or bind only when all ten
 * child ids resolve. Otherwise bind throws a NullPointerException naming the first id it could not
 * find. The instance keeps nothing but these final references, so a new one is made each time the
 * layout is inflated or bound again.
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
import androidx.viewbinding.ViewBinding;

import com.valvator.R;

public final class ConfirmFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText SmsVerifyCodeInput;

  @NonNull
  public final Button buttonRegSubmit;

  /**
   * Same object as the root: bind fills it by casting rootView, not by a child lookup.
   */
  @NonNull
  public final ConstraintLayout confirnLayout;

  @NonNull
  public final EditText editTextPhoneConfirm;

  @NonNull
  public final Button getSmsVerifyCodeBtn;

  @NonNull
  public final Button regWithVerifyCodeBtn;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextView textView76;

  @NonNull
  public final TextView textView77;

  private ConfirmFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText SmsVerifyCodeInput, @NonNull Button buttonRegSubmit,
      @NonNull ConstraintLayout confirnLayout, @NonNull EditText editTextPhoneConfirm,
      @NonNull Button getSmsVerifyCodeBtn, @NonNull Button regWithVerifyCodeBtn,
      @NonNull TextView textView, @NonNull TextView textView64, @NonNull TextView textView65,
      @NonNull TextView textView76, @NonNull TextView textView77) {
    this.rootView = rootView;
    this.SmsVerifyCodeInput = SmsVerifyCodeInput;
    this.buttonRegSubmit = buttonRegSubmit;
    this.confirnLayout = confirnLayout;
    this.editTextPhoneConfirm = editTextPhoneConfirm;
    this.getSmsVerifyCodeBtn = getSmsVerifyCodeBtn;
    this.regWithVerifyCodeBtn = regWithVerifyCodeBtn;
    this.textView = textView;
    this.textView64 = textView64;
    this.textView65 = textView65;
    this.textView76 = textView76;
    this.textView77 = textView77;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own root and not parent.
    // Attaching happens below only when asked.
    View root = inflater.inflate(R.layout.confirm_fragment, parent, false);
    // Callers passing true must also pass a parent, because addView is called on it with no null
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The ten lookups run top to bottom. The first that returns null breaks out with id still set,
    // so only that one id is named even if later views are missing too.
    missingId: {
      id = R.id.SmsVerifyCodeInput;
      EditText SmsVerifyCodeInput = rootView.findViewById(id);
      if (SmsVerifyCodeInput == null) {
        break missingId;
      }

      id = R.id.buttonRegSubmit;
      Button buttonRegSubmit = rootView.findViewById(id);
      if (buttonRegSubmit == null) {
        break missingId;
      }

      // No null check is needed because rootView is the argument itself. If it is not a
      // ConstraintLayout, this cast throws ClassCastException before the later lookups run, and no
      // missing id is reported.
      ConstraintLayout confirnLayout = (ConstraintLayout) rootView;

      id = R.id.editTextPhoneConfirm;
      EditText editTextPhoneConfirm = rootView.findViewById(id);
      if (editTextPhoneConfirm == null) {
        break missingId;
      }

      // The field is camel case while the id is snake_case, so search layouts by the id shown
      // here, not by the field name.
      id = R.id.get_sms_verify_code_btn;
      Button getSmsVerifyCodeBtn = rootView.findViewById(id);
      if (getSmsVerifyCodeBtn == null) {
        break missingId;
      }

      id = R.id.reg_with_verify_code_btn;
      Button regWithVerifyCodeBtn = rootView.findViewById(id);
      if (regWithVerifyCodeBtn == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView64;
      TextView textView64 = rootView.findViewById(id);
      if (textView64 == null) {
        break missingId;
      }

      id = R.id.textView65;
      TextView textView65 = rootView.findViewById(id);
      if (textView65 == null) {
        break missingId;
      }

      id = R.id.textView76;
      TextView textView76 = rootView.findViewById(id);
      if (textView76 == null) {
        break missingId;
      }

      id = R.id.textView77;
      TextView textView77 = rootView.findViewById(id);
      if (textView77 == null) {
        break missingId;
      }

      // rootView is cast a second time for the private root, so getRoot and confirnLayout hand out
      // the same view.
      return new ConfirmFragmentBinding((ConstraintLayout) rootView, SmsVerifyCodeInput,
          buttonRegSubmit, confirnLayout, editTextPhoneConfirm, getSmsVerifyCodeBtn,
          regWithVerifyCodeBtn, textView, textView64, textView65, textView76, textView77);
    }
    // Converts the failed numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
