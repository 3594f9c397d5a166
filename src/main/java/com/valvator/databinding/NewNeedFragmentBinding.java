/*
 * Gives typed access to the views of the new_need_fragment layout, whose root must be a
 * FrameLayout. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up the thirteen child views by id in a fixed order and calls the private constructor only
 * when every one is found. Each field is set once in the constructor, and getRoot returns that
 * same root on every call.
 */
package com.valvator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valvator.R;

public final class NewNeedFragmentBinding implements ViewBinding {
  /**
   * The top-level view passed to bind and returned by getRoot; it is taken as given rather than
   * looked up, so it needs no id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cateCard;

  @NonNull
  public final TextView cateText;

  @NonNull
  public final Button createNeedBtn;

  @NonNull
  public final Button gotoSeekSupplierBtn;

  @NonNull
  public final CardView prjCard;

  @NonNull
  public final TextView prjText;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView36;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found and is non-null.
   */
  private NewNeedFragmentBinding(@NonNull FrameLayout rootView, @NonNull CardView cateCard,
      @NonNull TextView cateText, @NonNull Button createNeedBtn,
      @NonNull Button gotoSeekSupplierBtn, @NonNull CardView prjCard, @NonNull TextView prjText,
      @NonNull TextView textView27, @NonNull TextView textView29, @NonNull TextView textView31,
      @NonNull TextView textView32, @NonNull TextView textView33, @NonNull TextView textView35,
      @NonNull TextView textView36) {
    this.rootView = rootView;
    this.cateCard = cateCard;
    this.cateText = cateText;
    this.createNeedBtn = createNeedBtn;
    this.gotoSeekSupplierBtn = gotoSeekSupplierBtn;
    this.prjCard = prjCard;
    this.prjText = prjText;
    this.textView27 = textView27;
    this.textView29 = textView29;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView35 = textView35;
    this.textView36 = textView36;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewNeedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are not turned into layout params; use
    // the three-argument overload when a container's params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewNeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it, and attaching is left
    // to the explicit addView below. attachToParent true with a null parent fails at that addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.new_need_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewNeedFragmentBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when a lookup fails the break leaves it holding the id of
    // the view that was not found.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the constructor and falls
    // through to the exception. Only the first missing view in this order is reported; later ones
    // are never checked.
    missingId: {
      id = R.id.cate_card;
      CardView cateCard = rootView.findViewById(id);
      if (cateCard == null) {
        break missingId;
      }

      id = R.id.cate_text;
      TextView cateText = rootView.findViewById(id);
      if (cateText == null) {
        break missingId;
      }

      id = R.id.create_need_btn;
      Button createNeedBtn = rootView.findViewById(id);
      if (createNeedBtn == null) {
        break missingId;
      }

      id = R.id.goto_seek_supplier_btn;
      Button gotoSeekSupplierBtn = rootView.findViewById(id);
      if (gotoSeekSupplierBtn == null) {
        break missingId;
      }

      id = R.id.prj_card;
      CardView prjCard = rootView.findViewById(id);
      if (prjCard == null) {
        break missingId;
      }

      id = R.id.prj_text;
      TextView prjText = rootView.findViewById(id);
      if (prjText == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = rootView.findViewById(id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = rootView.findViewById(id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = rootView.findViewById(id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = rootView.findViewById(id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = rootView.findViewById(id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = rootView.findViewById(id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = rootView.findViewById(id);
      if (textView36 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new NewNeedFragmentBinding((FrameLayout) rootView, cateCard, cateText, createNeedBtn,
          gotoSeekSupplierBtn, prjCard, prjText, textView27, textView29, textView31, textView32,
          textView33, textView35, textView36);
    }
    // Example: if prj_card is absent, id still equals R.id.prj_card and getResourceName yields a
    // name of the form com.valvator:id/prj_card, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
