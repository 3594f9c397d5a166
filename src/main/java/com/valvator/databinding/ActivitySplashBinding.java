/*
 * Declares the view fields and factory methods of the activity_splash binding. Both inflate and
 * bind pass R.layout.activity_splash to ViewDataBinding, which uses the app mapper to check the
 * root tag and build ActivitySplashBindingImpl.
 */
package com.valvator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.R;
import com.valvator.splash.SplashViewModel;

/**
 * Data binding for activity_splash; the generated subclass fills in setData and shows the image,
 * title and message of the SplashViewModel's data LiveData.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final Button closeSplashBtn;

  @NonNull
  public final ImageView splashImage;

  @NonNull
  public final TextView splashMsg;

  @NonNull
  public final TextView splashTitle;

  /**
   * The bound model; null until setData is called, and the views then show nothing fetched.
   */
  @Bindable
  protected SplashViewModel mData;

  /**
   * _localFieldCount is the number of observable fields the subclass registers.
   * ActivitySplashBindingImpl passes 1, for the data LiveData.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button closeSplashBtn, ImageView splashImage, TextView splashMsg, TextView splashTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeSplashBtn = closeSplashBtn;
    this.splashImage = splashImage;
    this.splashMsg = splashMsg;
    this.splashTitle = splashTitle;
  }

  /**
   * ActivitySplashBindingImpl's version stores mData, marks it dirty, notifies BR.data and
   * requests a rebind.
   */
  public abstract void setData(@Nullable SplashViewModel data);

  @Nullable
  public SplashViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is enough here, since the app's DataBindingComponent declares no
    // getters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds its root; with attachToRoot true the inflated
    // view is also added to root.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters are not resolved against any parent. Use the
    // three-argument form when the parent is known.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for an activity_splash root. An untagged view throws RuntimeException
    // and another layout's root throws IllegalArgumentException, both from the app mapper.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
