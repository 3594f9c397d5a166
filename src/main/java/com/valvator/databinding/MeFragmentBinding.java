/*
 * Declares the typed view fields and the bindable LoginViewModel variable for the me_fragment
 * layout. The work of evaluating bindings is left to a subclass that implements setData. Every
 * inflate and bind entry point passes the me_fragment layout id to ViewDataBinding's static
 * helpers. The overloads without a component argument fill in DataBindingUtil's default component,
 * then call the deprecated overloads that accept it as Object.
 */
package com.valvator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.R;
import com.valvator.frag.login.LoginViewModel;

/**
 * Abstract so that view lookup and expression evaluation live in the subclass; each field here is
 * set once from that subclass's constructor.
 */
public abstract class MeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonGotoCpnInfo;

  @NonNull
  public final CardView cpnCard;

  @NonNull
  public final TextView cpnNameTv;

  @NonNull
  public final Button gotoCpnLocationManageBtn;

  @NonNull
  public final Button gotoManageGoodBtn;

  @NonNull
  public final Button gotoManageMachineBtn;

  @NonNull
  public final Button gotoManageNeedBtn;

  @NonNull
  public final Button gotoMyKaiManageBtn;

  @NonNull
  public final Button gotoMyProject;

  @NonNull
  public final Button gotoMyReceiveKaiBtn;

  @NonNull
  public final Button logoutButton;

  @NonNull
  public final ConstraintLayout meLayout;

  @NonNull
  public final ImageButton refreshCpnImageButton;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView22555;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView24555;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView25555;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView26555;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView75;

  @NonNull
  public final TextView textViewMe;

  @NonNull
  public final TextView textViewMobile;

  @NonNull
  public final CardView userCard;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final Button userProfilrButton;

  /**
   * Holds the current model. The subclass's setData writes it and getData reads it back; getData
   * returns null until a model has been set.
   */
  @Bindable
  protected LoginViewModel mData;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * The other arguments are the looked-up views, in the same order as the fields above.
   */
  protected MeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonGotoCpnInfo, CardView cpnCard, TextView cpnNameTv, Button gotoCpnLocationManageBtn,
      Button gotoManageGoodBtn, Button gotoManageMachineBtn, Button gotoManageNeedBtn,
      Button gotoMyKaiManageBtn, Button gotoMyProject, Button gotoMyReceiveKaiBtn,
      Button logoutButton, ConstraintLayout meLayout, ImageButton refreshCpnImageButton,
      TextView textView2, TextView textView22, TextView textView22555, TextView textView24,
      TextView textView24555, TextView textView25, TextView textView25555, TextView textView26,
      TextView textView26555, TextView textView7, TextView textView75, TextView textViewMe,
      TextView textViewMobile, CardView userCard, ImageView userImage, Button userProfilrButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGotoCpnInfo = buttonGotoCpnInfo;
    this.cpnCard = cpnCard;
    this.cpnNameTv = cpnNameTv;
    this.gotoCpnLocationManageBtn = gotoCpnLocationManageBtn;
    this.gotoManageGoodBtn = gotoManageGoodBtn;
    this.gotoManageMachineBtn = gotoManageMachineBtn;
    this.gotoManageNeedBtn = gotoManageNeedBtn;
    this.gotoMyKaiManageBtn = gotoMyKaiManageBtn;
    this.gotoMyProject = gotoMyProject;
    this.gotoMyReceiveKaiBtn = gotoMyReceiveKaiBtn;
    this.logoutButton = logoutButton;
    this.meLayout = meLayout;
    this.refreshCpnImageButton = refreshCpnImageButton;
    this.textView2 = textView2;
    this.textView22 = textView22;
    this.textView22555 = textView22555;
    this.textView24 = textView24;
    this.textView24555 = textView24555;
    this.textView25 = textView25;
    this.textView25555 = textView25555;
    this.textView26 = textView26;
    this.textView26555 = textView26555;
    this.textView7 = textView7;
    this.textView75 = textView75;
    this.textViewMe = textViewMe;
    this.textViewMobile = textViewMobile;
    this.userCard = userCard;
    this.userImage = userImage;
    this.userProfilrButton = userProfilrButton;
  }

  /**
   * The subclass stores the model, marks both the company and user parts dirty, and schedules a
   * rebind; null is accepted.
   */
  public abstract void setData(@Nullable LoginViewModel data);

  @Nullable
  public LoginViewModel getData() {
    return mData;
  }

  @NonNull
  public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and then follows the same path as the overload that takes a
    // component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates me_fragment and binds the new tree in one step, returning the
    // result as this type.
    return ViewDataBinding.<MeFragmentBinding>inflateInternal(inflater, R.layout.me_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload with no parent and attach set to false, so the root is
    // never attached on this path.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same inflate-and-bind step as above, with the parent fixed to null and attach to false.
    return ViewDataBinding.<MeFragmentBinding>inflateInternal(inflater, R.layout.me_fragment, null, false, component);
  }

  public static MeFragmentBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated me_fragment tree, because the lookup is
    // keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's protected static bind with the layout id and casts the result
    // to this type.
    return (MeFragmentBinding)bind(component, view, R.layout.me_fragment);
  }
}
