/*
 * Holds direct references to the contact-details layout's views and the LiveData<ContactBean>
 * shown in them, and provides static factories that inflate or attach that layout. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.see_contact_layout. The object returned is therefore the concrete subclass that the
 * data binding runtime creates for that layout, cast to this type. The shared mData field is
 * written by the subclass's setData and read back through getData. The subclass decides when the
 * views are refreshed.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valvator.R;
import com.valvator.frag.user.contact.ContactBean;

/// 联系人信息布局
public abstract class SeeContactLayoutBinding extends ViewDataBinding {
  /**
   * Receives the contact's email; the five contact*Tv views are the ones whose text follows mData.
   */
  @NonNull
  public final TextView contactEmailTv;

  @NonNull
  public final TextView contactMobileTv;

  @NonNull
  public final TextView contactNameTv;

  @NonNull
  public final TextView contactQqTv;

  @NonNull
  public final TextView contactWeixinTv;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView86;

  /**
   * Current contact source; protected so the subclass's setData can store it, and null until
   * setData is first called.
   */
  @Bindable
  protected LiveData<ContactBean> mData;

  /**
   * Each view is captured once here and kept in a final field, so the fields stay non-null for the
   * binding's lifetime; _localFieldCount tells the base class how many observable fields it may
   * track.
   */
  protected SeeContactLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contactEmailTv, TextView contactMobileTv, TextView contactNameTv,
      TextView contactQqTv, TextView contactWeixinTv, Guideline guideline9,
      ConstraintLayout linearLayout, TextView textView37, TextView textView39, TextView textView41,
      TextView textView43, TextView textView45, TextView textView86) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactEmailTv = contactEmailTv;
    this.contactMobileTv = contactMobileTv;
    this.contactNameTv = contactNameTv;
    this.contactQqTv = contactQqTv;
    this.contactWeixinTv = contactWeixinTv;
    this.guideline9 = guideline9;
    this.linearLayout = linearLayout;
    this.textView37 = textView37;
    this.textView39 = textView39;
    this.textView41 = textView41;
    this.textView43 = textView43;
    this.textView45 = textView45;
    this.textView86 = textView86;
  }

  /**
   * The subclass's version registers the LiveData for observation, stores it in mData and queues a
   * rebind.
   */
  public abstract void setData(@Nullable LiveData<ContactBean> data);

  @Nullable
  public LiveData<ContactBean> getData() {
    return mData;
  }

  /**
   * Uses the process-wide default binding component; with attachToRoot true the inflated tree is
   * added under root.
   */
  @NonNull
  public static SeeContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeeContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SeeContactLayoutBinding>inflateInternal(inflater, R.layout.see_contact_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SeeContactLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view's XML layout params are not resolved against any
   * container.
   */
  @NonNull
  @Deprecated
  public static SeeContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SeeContactLayoutBinding>inflateInternal(inflater, R.layout.see_contact_layout, null, false, component);
  }

  /**
   * Binds a view that has already been inflated instead of inflating a new one; the cast assumes
   * the view came from see_contact_layout.
   */
  public static SeeContactLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeeContactLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SeeContactLayoutBinding)bind(component, view, R.layout.see_contact_layout);
  }
}
