/*
 * Gives typed access to the home_fragment layout, whose FrameLayout root holds eight buttons, four
 * ConstraintLayout guidelines, four image views and nine text views, each kept as a public final
 * field. inflate creates the tree from the layout and passes it to bind. bind looks every child up
 * by id in a fixed order and either builds the object with all 25 children or throws on the first
 * one absent. Each instance holds only references into one inflated tree and shares nothing with
 * others.
 */
package com.valvator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.valvator.R;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Buttons are looked up first in bind, so a missing button is reported ahead of any missing
   * guideline, image or text view.
   */
  @NonNull
  public final Button gotoIndustryData;

  @NonNull
  public final Button gotoMachineServiceBtn;

  @NonNull
  public final Button gotoMachineServiceProvider;

  @NonNull
  public final Button gotoMyMachineListBtn;

  @NonNull
  public final Button gotoMySellMachineListBtn;

  @NonNull
  public final Button gotoSeeSellMachineBtn;

  /**
   * Guidelines show no content, but bind still treats each as required, so removing one from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline1155;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Button homeGotoAddGoodBtn;

  @NonNull
  public final Button homeGotoManageGoodListBtn;

  /**
   * Image and text view names copy their layout ids, digits included, because bind finds each
   * through the R.id entry of the same name.
   */
  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView355;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView3055;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView4755;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView52;

  /**
   * Private and called only from bind once all 25 children are found. Many arguments share a type,
   * so the argument order must match the order bind passes them, or views would land in the wrong
   * fields without a compile error.
   */
  private HomeFragmentBinding(@NonNull FrameLayout rootView, @NonNull Button gotoIndustryData,
      @NonNull Button gotoMachineServiceBtn, @NonNull Button gotoMachineServiceProvider,
      @NonNull Button gotoMyMachineListBtn, @NonNull Button gotoMySellMachineListBtn,
      @NonNull Button gotoSeeSellMachineBtn, @NonNull Guideline guideline11,
      @NonNull Guideline guideline1155, @NonNull Guideline guideline12,
      @NonNull Guideline guideline13, @NonNull Button homeGotoAddGoodBtn,
      @NonNull Button homeGotoManageGoodListBtn, @NonNull ImageView imageView3,
      @NonNull ImageView imageView355, @NonNull ImageView imageView4, @NonNull ImageView imageView5,
      @NonNull TextView textView30, @NonNull TextView textView3055, @NonNull TextView textView47,
      @NonNull TextView textView4755, @NonNull TextView textView48, @NonNull TextView textView49,
      @NonNull TextView textView50, @NonNull TextView textView51, @NonNull TextView textView52) {
    this.rootView = rootView;
    this.gotoIndustryData = gotoIndustryData;
    this.gotoMachineServiceBtn = gotoMachineServiceBtn;
    this.gotoMachineServiceProvider = gotoMachineServiceProvider;
    this.gotoMyMachineListBtn = gotoMyMachineListBtn;
    this.gotoMySellMachineListBtn = gotoMySellMachineListBtn;
    this.gotoSeeSellMachineBtn = gotoSeeSellMachineBtn;
    this.guideline11 = guideline11;
    this.guideline1155 = guideline1155;
    this.guideline12 = guideline12;
    this.guideline13 = guideline13;
    this.homeGotoAddGoodBtn = homeGotoAddGoodBtn;
    this.homeGotoManageGoodListBtn = homeGotoManageGoodListBtn;
    this.imageView3 = imageView3;
    this.imageView355 = imageView355;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.textView30 = textView30;
    this.textView3055 = textView3055;
    this.textView47 = textView47;
    this.textView4755 = textView4755;
    this.textView48 = textView48;
    this.textView49 = textView49;
    this.textView50 = textView50;
    this.textView51 = textView51;
    this.textView52 = textView52;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds the root's layout params from parent but leaves attaching
    // to the lines below. Calling with attachToParent true and a null parent throws at addView.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block so the value set by the last lookup survives a break and
    // can be reported after the block.
    int id;
    missingId: {
      // Each step sets id before searching, so at any break id names exactly the view that came
      // back null. findViewById searches rootView and all its descendants.
      id = R.id.gotoIndustryData;
      Button gotoIndustryData = rootView.findViewById(id);
      if (gotoIndustryData == null) {
        break missingId;
      }

      id = R.id.gotoMachineServiceBtn;
      Button gotoMachineServiceBtn = rootView.findViewById(id);
      if (gotoMachineServiceBtn == null) {
        break missingId;
      }

      id = R.id.gotoMachineServiceProvider;
      Button gotoMachineServiceProvider = rootView.findViewById(id);
      if (gotoMachineServiceProvider == null) {
        break missingId;
      }

      id = R.id.gotoMyMachineListBtn;
      Button gotoMyMachineListBtn = rootView.findViewById(id);
      if (gotoMyMachineListBtn == null) {
        break missingId;
      }

      id = R.id.gotoMySellMachineListBtn;
      Button gotoMySellMachineListBtn = rootView.findViewById(id);
      if (gotoMySellMachineListBtn == null) {
        break missingId;
      }

      id = R.id.gotoSeeSellMachineBtn;
      Button gotoSeeSellMachineBtn = rootView.findViewById(id);
      if (gotoSeeSellMachineBtn == null) {
        break missingId;
      }

      // findViewById is generic and takes its type from the local variable. A view with this id
      // that is not a Guideline throws ClassCastException at the assignment rather than breaking
      // out.
      id = R.id.guideline11;
      Guideline guideline11 = rootView.findViewById(id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.guideline1155;
      Guideline guideline1155 = rootView.findViewById(id);
      if (guideline1155 == null) {
        break missingId;
      }

      id = R.id.guideline12;
      Guideline guideline12 = rootView.findViewById(id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.guideline13;
      Guideline guideline13 = rootView.findViewById(id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.homeGotoAddGoodBtn;
      Button homeGotoAddGoodBtn = rootView.findViewById(id);
      if (homeGotoAddGoodBtn == null) {
        break missingId;
      }

      id = R.id.homeGotoManageGoodListBtn;
      Button homeGotoManageGoodListBtn = rootView.findViewById(id);
      if (homeGotoManageGoodListBtn == null) {
        break missingId;
      }

      // Image views follow the guidelines, so a missing imageView355 is reported even if every
      // text view is also missing, since the text views are checked later.
      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView355;
      ImageView imageView355 = rootView.findViewById(id);
      if (imageView355 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      // The nine text views close the sequence, so a text view is reported only when every button,
      // guideline and image view was found.
      id = R.id.textView30;
      TextView textView30 = rootView.findViewById(id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView3055;
      TextView textView3055 = rootView.findViewById(id);
      if (textView3055 == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = rootView.findViewById(id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.textView4755;
      TextView textView4755 = rootView.findViewById(id);
      if (textView4755 == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = rootView.findViewById(id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = rootView.findViewById(id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = rootView.findViewById(id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView textView51 = rootView.findViewById(id);
      if (textView51 == null) {
        break missingId;
      }

      id = R.id.textView52;
      TextView textView52 = rootView.findViewById(id);
      if (textView52 == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned a view. The cast to FrameLayout throws
      // ClassCastException if bind was given a root of another type.
      return new HomeFragmentBinding((FrameLayout) rootView, gotoIndustryData, gotoMachineServiceBtn,
          gotoMachineServiceProvider, gotoMyMachineListBtn, gotoMySellMachineListBtn,
          gotoSeeSellMachineBtn, guideline11, guideline1155, guideline12, guideline13,
          homeGotoAddGoodBtn, homeGotoManageGoodListBtn, imageView3, imageView355, imageView4,
          imageView5, textView30, textView3055, textView47, textView4755, textView48, textView49,
          textView50, textView51, textView52);
    }
    // getResourceName returns the full name in package:type/entry form, so a missing textView52
    // gives a message ending in id/textView52. The exception type is NullPointerException for
    // every missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
