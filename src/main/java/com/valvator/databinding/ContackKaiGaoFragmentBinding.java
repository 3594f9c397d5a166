/*
 * Declares the data-binding holder for the contact layout: fourteen view references plus a
 * bindable ContactKaiGaoViewModel slot that a subclass fills through setViewModel. Inflation and
 * binding are handed to ViewDataBinding, which builds the concrete binding for the layout id and
 * passes the views to this constructor. This class therefore never looks views up itself.
 * Overloads without a component argument use DataBindingUtil's default component.
 */
package com.valvator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvator.R;
import com.valvator.frag.help.cs.ContactKaiGaoViewModel;

public abstract class ContackKaiGaoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout frameLayout14;

  @NonNull
  public final Guideline guideline16;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final TextView textView67;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final TextView textView69;

  @NonNull
  public final TextView textView70;

  @NonNull
  public final TextView textView71;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView textView73;

  @NonNull
  public final TextView textView74;

  @NonNull
  public final TextView textView87;

  /**
   * Returned by getViewModel and written by the subclass's setViewModel; it is null until a view
   * model is set.
   */
  @Bindable
  protected ContactKaiGaoViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable values the binding tracks, and each
   * view argument is stored as given.
   */
  protected ContackKaiGaoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout frameLayout14, Guideline guideline16, ImageView imageView6,
      TextView textView54, TextView textView66, TextView textView67, TextView textView68,
      TextView textView69, TextView textView70, TextView textView71, TextView textView72,
      TextView textView73, TextView textView74, TextView textView87) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout14 = frameLayout14;
    this.guideline16 = guideline16;
    this.imageView6 = imageView6;
    this.textView54 = textView54;
    this.textView66 = textView66;
    this.textView67 = textView67;
    this.textView68 = textView68;
    this.textView69 = textView69;
    this.textView70 = textView70;
    this.textView71 = textView71;
    this.textView72 = textView72;
    this.textView73 = textView73;
    this.textView74 = textView74;
    this.textView87 = textView87;
  }

  /**
   * Abstract so the concrete binding can both store the model and mark it dirty to schedule a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ContactKaiGaoViewModel viewModel);

  @Nullable
  public ContactKaiGaoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContackKaiGaoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the returned binding's view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContackKaiGaoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths with a component end here. The layout id decides which binding
    // ViewDataBinding creates, and the result comes back typed as this class.
    return ViewDataBinding.<ContackKaiGaoFragmentBinding>inflateInternal(inflater, R.layout.contack_kai_gao_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ContackKaiGaoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContackKaiGaoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContackKaiGaoFragmentBinding>inflateInternal(inflater, R.layout.contack_kai_gao_fragment, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of creating a new one, using the default
   * component.
   */
  public static ContackKaiGaoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContackKaiGaoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets ViewDataBinding build the binding that matches this layout; the
    // result is then cast to this abstract type.
    return (ContackKaiGaoFragmentBinding)bind(component, view, R.layout.contack_kai_gao_fragment);
  }
}
