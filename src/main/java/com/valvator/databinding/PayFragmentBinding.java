/*
 * Declares the data-binding contract for the pay_fragment layout: ten typed view fields, the
 * bindable PayViewModel held in mData, and static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.pay_fragment, and both bind overloads pass the
 * same layout id to the base bind, so the data binding library resolves the concrete subclass from
 * that id. setData is abstract and is implemented by that subclass, which stores the model and
 * schedules a rebind.
 */
package com.valvator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.R;
import com.valvator.frag.pay.PayViewModel;

public abstract class PayFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final Button gotoPayButton;

  @NonNull
  public final LinearLayout payChannelItemHost;

  @NonNull
  public final Button payUseCoin;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  /**
   * The last model passed to setData, null until then; the subclass reads it whenever it rebinds.
   */
  @Bindable
  protected PayViewModel mData;

  /**
   * _localFieldCount is the number of observable fields the subclass will register. The views
   * arrive already located, so no lookup happens here.
   */
  protected PayFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, Button gotoPayButton, LinearLayout payChannelItemHost, Button payUseCoin,
      TextView textView10, TextView textView12, TextView textView13, TextView textView14,
      TextView textView15, TextView textView16) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.gotoPayButton = gotoPayButton;
    this.payChannelItemHost = payChannelItemHost;
    this.payUseCoin = payUseCoin;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
  }

  public abstract void setData(@Nullable PayViewModel data);

  @Nullable
  public PayViewModel getData() {
    // Returns whatever setData last stored, which may be null.
    return mData;
  }

  @NonNull
  public static PayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed to the library, which inflates and attaches in one step instead of
    // calling addView separately.
    return ViewDataBinding.<PayFragmentBinding>inflateInternal(inflater, R.layout.pay_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root itself.
    return ViewDataBinding.<PayFragmentBinding>inflateInternal(inflater, R.layout.pay_fragment, null, false, component);
  }

  public static PayFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for this view.
    return (PayFragmentBinding)bind(component, view, R.layout.pay_fragment);
  }
}
