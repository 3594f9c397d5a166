/*
 * Holds the nine bound views of bank_acount_fragment and the BankAcountViewModel variable. The
 * static inflate and bind methods pass R.layout.bank_acount_fragment to ViewDataBinding. The app
 * mapper looks that id up to local id 2, checks the tag "layout/bank_acount_fragment_0" and builds
 * BankAcountFragmentBindingImpl. setData is left to that subclass.
 */
package com.valvator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valvator.R;
import com.valvator.frag.cpn.BankAcountViewModel;

/**
 * Data binding for bank_acount_fragment; the generated subclass fills in setData and the binding
 * logic for the BankAcountViewModel variable.
 */
public abstract class BankAcountFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView account;

  @NonNull
  public final TextView branch;

  @NonNull
  public final Button buttonCpnBnakTransferFinish;

  @NonNull
  public final TextView gdffd;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  /**
   * getData returns this field as it stands, so it reads null until the subclass assigns it.
   */
  @Bindable
  protected BankAcountViewModel mData;

  /**
   * The view parameters follow the fields' alphabetical order. The subclass must pass them in this
   * exact order, because swapping two TextViews would still compile.
   */
  protected BankAcountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView account, TextView branch, Button buttonCpnBnakTransferFinish, TextView gdffd,
      TextView name, TextView textView17, TextView textView18, TextView textView19,
      TextView textView20) {
    // _localFieldCount tells the base class how many observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.account = account;
    this.branch = branch;
    this.buttonCpnBnakTransferFinish = buttonCpnBnakTransferFinish;
    this.gdffd = gdffd;
    this.name = name;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
  }

  /**
   * Abstract, so the generated subclass decides how the variable is stored and rebound.
   */
  public abstract void setData(@Nullable BankAcountViewModel data);

  @Nullable
  public BankAcountViewModel getData() {
    return mData;
  }

  @NonNull
  public static BankAcountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component; since the app's component declares nothing, this
    // affects no adapter lookup.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BankAcountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, and the mapper's lookup of it selects
    // BankAcountFragmentBindingImpl.
    return ViewDataBinding.<BankAcountFragmentBinding>inflateInternal(inflater, R.layout.bank_acount_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BankAcountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BankAcountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<BankAcountFragmentBinding>inflateInternal(inflater, R.layout.bank_acount_fragment, null, false, component);
  }

  /**
   * The view must come from the bank_acount_fragment layout, since binding is chosen by that layout.
   */
  public static BankAcountFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BankAcountFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // A view without a tag throws RuntimeException, and a tag from another layout throws
    // IllegalArgumentException; both come from the app mapper.
    return (BankAcountFragmentBinding)bind(component, view, R.layout.bank_acount_fragment);
  }
}
