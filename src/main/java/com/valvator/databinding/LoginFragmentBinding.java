/*
 * Gives typed access to the login_fragment layout, whose ConstraintLayout root holds two buttons,
 * phone and password input fields, a guideline and an image. inflate creates the tree and hands it
 * to bind. bind finds each of these six children by id and fails on the first absent one. The
 * loginLayout field is the root itself, so it and getRoot return the same object.
 */
package com.valvator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.valvator.R;

public final class LoginFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final Button buttonLogon;

  /**
   * Only the view is bound; this class reads no text from it or from editTextPhone.
   */
  @NonNull
  public final EditText editTextPassword;

  @NonNull
  public final EditText editTextPhone;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imageView;

  /**
   * Assigned from rootView in bind, not found by id, so no layout id for it is ever checked.
   */
  @NonNull
  public final ConstraintLayout loginLayout;

  private LoginFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonLogin,
      @NonNull Button buttonLogon, @NonNull EditText editTextPassword,
      @NonNull EditText editTextPhone, @NonNull Guideline guideline2, @NonNull ImageView imageView,
      @NonNull ConstraintLayout loginLayout) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.buttonLogon = buttonLogon;
    this.editTextPassword = editTextPassword;
    this.editTextPhone = editTextPhone;
    this.guideline2 = guideline2;
    this.imageView = imageView;
    this.loginLayout = loginLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params. The root is added below when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.login_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The first null in the order below decides the reported id. A layout lacking both input
    // fields reports editTextPassword, since it is checked before editTextPhone.
    missingId: {
      id = R.id.buttonLogin;
      Button buttonLogin = rootView.findViewById(id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.buttonLogon;
      Button buttonLogon = rootView.findViewById(id);
      if (buttonLogon == null) {
        break missingId;
      }

      id = R.id.editTextPassword;
      EditText editTextPassword = rootView.findViewById(id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.editTextPhone;
      EditText editTextPhone = rootView.findViewById(id);
      if (editTextPhone == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // This cast throws ClassCastException for a root that is not a ConstraintLayout. After it,
      // loginLayout and rootView refer to the same view.
      ConstraintLayout loginLayout = (ConstraintLayout) rootView;

      return new LoginFragmentBinding((ConstraintLayout) rootView, buttonLogin, buttonLogon,
          editTextPassword, editTextPhone, guideline2, imageView, loginLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
