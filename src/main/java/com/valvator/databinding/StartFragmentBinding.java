/*
 * Gives typed, ready-found references to the thirty views of the start_fragment layout: seven
 * buttons, twelve text views, four image views, four card views, two constraint layouts and one
 * guideline. Both inflate overloads inflate the layout and end in bind, and bind can also be
 * called directly on a root inflated elsewhere. bind looks up each id in a fixed order and calls
 * the private constructor only when every lookup succeeds, so no field is ever null. The first
 * missing view stops the call with a NullPointerException that names that view's resource.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.valvator.R;

/**
 * getRoot narrows the ViewBinding return type from View to FrameLayout, which is why bind casts
 * the root it is given; every other field is public and final, so callers read views straight from
 * the binding but cannot reassign them.
 */
public final class StartFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field holds the view that bind found under the matching id, for instance
   * businessModeButton from R.id.business_mode_button and masefw555 from R.id.masefw555; field
   * names follow the ids with underscores dropped and the next letter capitalised.
   */
  @NonNull
  public final Button businessModeButton;

  @NonNull
  public final TextView businessModeDesc;

  @NonNull
  public final TextView businessModeGuide;

  @NonNull
  public final TextView businessModeLable;

  @NonNull
  public final Button gotoGuideBtn;

  @NonNull
  public final Button gotoHomeBtn;

  @NonNull
  public final Button gotoMyKaiBtn;

  @NonNull
  public final Button gotoNewNeedBtn;

  @NonNull
  public final Button gotoSeeKaiBtn;

  @NonNull
  public final Button gotoSeeNeedBtn;

  /**
   * A Guideline draws nothing and only positions other views inside a ConstraintLayout, yet it is
   * still a required lookup, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView255;

  @NonNull
  public final ImageView imageView2555;

  @NonNull
  public final ImageView imageView255511;

  @NonNull
  public final CardView masefw;

  @NonNull
  public final CardView masefw555;

  @NonNull
  public final CardView masefw55511;

  @NonNull
  public final ConstraintLayout modeLableHostLayout;

  @NonNull
  public final ConstraintLayout outHostLayout;

  @NonNull
  public final CardView rw3sdf;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView3855;

  @NonNull
  public final TextView textView38555;

  @NonNull
  public final TextView textView3855511;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView40555;

  @NonNull
  public final TextView textView4055511;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView4255;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null. Arguments are stored in declaration order with no checks of their own; many
   * share a type, such as the twelve TextViews, so swapping two of them at the call in bind would
   * compile and bind the wrong view.
   */
  private StartFragmentBinding(@NonNull FrameLayout rootView, @NonNull Button businessModeButton,
      @NonNull TextView businessModeDesc, @NonNull TextView businessModeGuide,
      @NonNull TextView businessModeLable, @NonNull Button gotoGuideBtn,
      @NonNull Button gotoHomeBtn, @NonNull Button gotoMyKaiBtn, @NonNull Button gotoNewNeedBtn,
      @NonNull Button gotoSeeKaiBtn, @NonNull Button gotoSeeNeedBtn, @NonNull Guideline guideline10,
      @NonNull ImageView imageView2, @NonNull ImageView imageView255, @NonNull ImageView imageView2555,
      @NonNull ImageView imageView255511, @NonNull CardView masefw, @NonNull CardView masefw555,
      @NonNull CardView masefw55511, @NonNull ConstraintLayout modeLableHostLayout,
      @NonNull ConstraintLayout outHostLayout, @NonNull CardView rw3sdf, @NonNull TextView textView38,
      @NonNull TextView textView3855, @NonNull TextView textView38555,
      @NonNull TextView textView3855511, @NonNull TextView textView40,
      @NonNull TextView textView40555, @NonNull TextView textView4055511, @NonNull TextView textView42,
      @NonNull TextView textView4255) {
    this.rootView = rootView;
    this.businessModeButton = businessModeButton;
    this.businessModeDesc = businessModeDesc;
    this.businessModeGuide = businessModeGuide;
    this.businessModeLable = businessModeLable;
    this.gotoGuideBtn = gotoGuideBtn;
    this.gotoHomeBtn = gotoHomeBtn;
    this.gotoMyKaiBtn = gotoMyKaiBtn;
    this.gotoNewNeedBtn = gotoNewNeedBtn;
    this.gotoSeeKaiBtn = gotoSeeKaiBtn;
    this.gotoSeeNeedBtn = gotoSeeNeedBtn;
    this.guideline10 = guideline10;
    this.imageView2 = imageView2;
    this.imageView255 = imageView255;
    this.imageView2555 = imageView2555;
    this.imageView255511 = imageView255511;
    this.masefw = masefw;
    this.masefw555 = masefw555;
    this.masefw55511 = masefw55511;
    this.modeLableHostLayout = modeLableHostLayout;
    this.outHostLayout = outHostLayout;
    this.rw3sdf = rw3sdf;
    this.textView38 = textView38;
    this.textView3855 = textView3855;
    this.textView38555 = textView38555;
    this.textView3855511 = textView3855511;
    this.textView40 = textView40;
    this.textView40555 = textView40555;
    this.textView4055511 = textView4055511;
    this.textView42 = textView42;
    this.textView4255 = textView4255;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout parameters from a container and is
   * not attached; the caller adds it to a hierarchy later.
   */
  @NonNull
  public static StartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so it only supplies layout
   * parameters for the root; attaching, if requested, is a separate addView. With attachToParent
   * true the parent must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static StartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.start_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Each findViewById searches the root and all its descendants, in the fixed order below. The
   * first miss wins: if both textView38 and textView42 were absent, the break at textView38 fires
   * with id set to R.id.textView38, textView42 is never looked up, and only the first name is
   * reported.
   */
  @NonNull
  public static StartFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The labelled block ends in a return, so the error lines after it run only when a break jumps
    // out; id is declared outside the block so its last value survives the jump.
    missingId: {
      id = R.id.business_mode_button;
      Button businessModeButton = rootView.findViewById(id);
      if (businessModeButton == null) {
        break missingId;
      }

      id = R.id.business_mode_desc;
      TextView businessModeDesc = rootView.findViewById(id);
      if (businessModeDesc == null) {
        break missingId;
      }

      id = R.id.business_mode_guide;
      TextView businessModeGuide = rootView.findViewById(id);
      if (businessModeGuide == null) {
        break missingId;
      }

      id = R.id.business_mode_lable;
      TextView businessModeLable = rootView.findViewById(id);
      if (businessModeLable == null) {
        break missingId;
      }

      id = R.id.goto_guide_btn;
      Button gotoGuideBtn = rootView.findViewById(id);
      if (gotoGuideBtn == null) {
        break missingId;
      }

      id = R.id.goto_home_btn;
      Button gotoHomeBtn = rootView.findViewById(id);
      if (gotoHomeBtn == null) {
        break missingId;
      }

      id = R.id.goto_my_kai_btn;
      Button gotoMyKaiBtn = rootView.findViewById(id);
      if (gotoMyKaiBtn == null) {
        break missingId;
      }

      id = R.id.goto_new_need_btn;
      Button gotoNewNeedBtn = rootView.findViewById(id);
      if (gotoNewNeedBtn == null) {
        break missingId;
      }

      id = R.id.goto_see_kai_btn;
      Button gotoSeeKaiBtn = rootView.findViewById(id);
      if (gotoSeeKaiBtn == null) {
        break missingId;
      }

      id = R.id.goto_see_need_btn;
      Button gotoSeeNeedBtn = rootView.findViewById(id);
      if (gotoSeeNeedBtn == null) {
        break missingId;
      }

      id = R.id.guideline10;
      Guideline guideline10 = rootView.findViewById(id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView255;
      ImageView imageView255 = rootView.findViewById(id);
      if (imageView255 == null) {
        break missingId;
      }

      id = R.id.imageView2555;
      ImageView imageView2555 = rootView.findViewById(id);
      if (imageView2555 == null) {
        break missingId;
      }

      id = R.id.imageView255511;
      ImageView imageView255511 = rootView.findViewById(id);
      if (imageView255511 == null) {
        break missingId;
      }

      id = R.id.masefw;
      CardView masefw = rootView.findViewById(id);
      if (masefw == null) {
        break missingId;
      }

      id = R.id.masefw555;
      CardView masefw555 = rootView.findViewById(id);
      if (masefw555 == null) {
        break missingId;
      }

      id = R.id.masefw55511;
      CardView masefw55511 = rootView.findViewById(id);
      if (masefw55511 == null) {
        break missingId;
      }

      id = R.id.modeLableHostLayout;
      ConstraintLayout modeLableHostLayout = rootView.findViewById(id);
      if (modeLableHostLayout == null) {
        break missingId;
      }

      id = R.id.outHostLayout;
      ConstraintLayout outHostLayout = rootView.findViewById(id);
      if (outHostLayout == null) {
        break missingId;
      }

      id = R.id.rw3sdf;
      CardView rw3sdf = rootView.findViewById(id);
      if (rw3sdf == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = rootView.findViewById(id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView3855;
      TextView textView3855 = rootView.findViewById(id);
      if (textView3855 == null) {
        break missingId;
      }

      id = R.id.textView38555;
      TextView textView38555 = rootView.findViewById(id);
      if (textView38555 == null) {
        break missingId;
      }

      id = R.id.textView3855511;
      TextView textView3855511 = rootView.findViewById(id);
      if (textView3855511 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = rootView.findViewById(id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView40555;
      TextView textView40555 = rootView.findViewById(id);
      if (textView40555 == null) {
        break missingId;
      }

      id = R.id.textView4055511;
      TextView textView4055511 = rootView.findViewById(id);
      if (textView4055511 == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = rootView.findViewById(id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.textView4255;
      TextView textView4255 = rootView.findViewById(id);
      if (textView4255 == null) {
        break missingId;
      }

      // The cast runs only after all thirty lookups succeed, so a root that is not a FrameLayout
      // fails here with a ClassCastException instead of the missing-view error.
      return new StartFragmentBinding((FrameLayout) rootView, businessModeButton, businessModeDesc,
          businessModeGuide, businessModeLable, gotoGuideBtn, gotoHomeBtn, gotoMyKaiBtn,
          gotoNewNeedBtn, gotoSeeKaiBtn, gotoSeeNeedBtn, guideline10, imageView2, imageView255,
          imageView2555, imageView255511, masefw, masefw555, masefw55511, modeLableHostLayout,
          outHostLayout, rw3sdf, textView38, textView3855, textView38555, textView3855511,
          textView40, textView40555, textView4055511, textView42, textView4255);
    }
    // getResourceName turns the numeric id into its full resource name, which ends in id/ followed
    // by the entry, so the message names the view as written in the layout rather than as a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // The miss is signalled as a NullPointerException, so code that catches that type also catches
    // this case; concat joins the fixed prefix to the name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
