/*
 * Declares the data-binding holder for the mobile verification screen. It keeps final references
 * to the layout's button, text views and guidelines, plus two bindable view-model slots, user and
 * mobile. The static inflate and bind methods build an instance from
 * R.layout.mobile_verify_fragment through ViewDataBinding, which returns the concrete subclass
 * registered for that layout. The abstract setters are left to that subclass, which stores the
 * models and schedules a rebind. Callers set the view models once they have the binding, so that
 * the views can be filled from them.
 */
package com.valvator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.R;
import com.valvator.frag.login.LoginViewModel;
import com.valvator.frag.mobile.MobileVerifyViewModel;

public abstract class MobileVerifyFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button checkMobileVerifyButton;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView codeCopy;

  @NonNull
  public final TextView codeReceiveNumber;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Last LoginViewModel passed to setUser. It is returned by getUser and read by the subclass when
   * it binds, and it may be null.
   */
  @Bindable
  protected LoginViewModel mUser;

  /**
   * Last MobileVerifyViewModel passed to setMobile. It is returned by getMobile and may be null.
   */
  @Bindable
  protected MobileVerifyViewModel mMobile;

  /**
   * _localFieldCount tells the base class how many observed-field slots to reserve. The views are
   * stored as given, so the caller must pass them in this parameter order.
   */
  protected MobileVerifyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button checkMobileVerifyButton, TextView code, TextView codeCopy, TextView codeReceiveNumber,
      Guideline guideline5, Guideline guideline6, TextView textView11, TextView textView3,
      TextView textView4, TextView textView5, TextView textView6, TextView textView8,
      TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkMobileVerifyButton = checkMobileVerifyButton;
    this.code = code;
    this.codeCopy = codeCopy;
    this.codeReceiveNumber = codeReceiveNumber;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.textView11 = textView11;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  /**
   * The subclass records the model and requests a rebind; views are not changed inside this call.
   */
  public abstract void setUser(@Nullable LoginViewModel user);

  @Nullable
  public LoginViewModel getUser() {
    return mUser;
  }

  public abstract void setMobile(@Nullable MobileVerifyViewModel mobile);

  @Nullable
  public MobileVerifyViewModel getMobile() {
    return mMobile;
  }

  /**
   * The usual entry point, using the default binding component. With attachToRoot true the
   * inflated view is also added to root.
   */
  @NonNull
  public static MobileVerifyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MobileVerifyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MobileVerifyFragmentBinding>inflateInternal(inflater, R.layout.mobile_verify_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MobileVerifyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MobileVerifyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the root view gets no layout params from any
    // parent and has no parent when returned.
    return ViewDataBinding.<MobileVerifyFragmentBinding>inflateInternal(inflater, R.layout.mobile_verify_fragment, null, false, component);
  }

  @NonNull
  public static MobileVerifyFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MobileVerifyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding. The view must
    // already hold this layout's hierarchy.
    return (MobileVerifyFragmentBinding)bind(component, view, R.layout.mobile_verify_fragment);
  }
}
