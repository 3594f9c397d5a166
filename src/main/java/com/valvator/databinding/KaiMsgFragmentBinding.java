/*
 * Gives typed access to the kai_msg_fragment layout, whose ConstraintLayout root holds a card, an
 * input field, a RecyclerView, a send button and three text views. inflate creates the tree and
 * passes it to bind. bind looks up each child by id in field order and either builds the object or
 * throws on the first missing one. The frameLayout9 field is not a child but the root itself, so
 * it and getRoot return the same view.
 */
package com.valvator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvator.R;

public final class KaiMsgFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final TextView chatMsgCounyInfoTv;

  /**
   * Holds the ConstraintLayout root, assigned from rootView in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout frameLayout9;

  @NonNull
  public final EditText kaiChatMsgEt;

  /**
   * Only the view reference is bound; nothing in this class sets up its layout manager or adapter.
   */
  @NonNull
  public final RecyclerView kaiChatMsgList;

  @NonNull
  public final Button sendKaiChatMsgBtn;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView46;

  /**
   * Only bind calls this, and frameLayout9 and rootView arrive as the same object.
   */
  private KaiMsgFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView3, @NonNull TextView chatMsgCounyInfoTv,
      @NonNull ConstraintLayout frameLayout9, @NonNull EditText kaiChatMsgEt,
      @NonNull RecyclerView kaiChatMsgList, @NonNull Button sendKaiChatMsgBtn,
      @NonNull TextView textView44, @NonNull TextView textView46) {
    this.rootView = rootView;
    this.cardView3 = cardView3;
    this.chatMsgCounyInfoTv = chatMsgCounyInfoTv;
    this.frameLayout9 = frameLayout9;
    this.kaiChatMsgEt = kaiChatMsgEt;
    this.kaiChatMsgList = kaiChatMsgList;
    this.sendKaiChatMsgBtn = sendKaiChatMsgBtn;
    this.textView44 = textView44;
    this.textView46 = textView46;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KaiMsgFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KaiMsgFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The root is attached below when requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.kai_msg_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KaiMsgFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardView3;
      CardView cardView3 = rootView.findViewById(id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.chatMsgCounyInfoTv;
      TextView chatMsgCounyInfoTv = rootView.findViewById(id);
      if (chatMsgCounyInfoTv == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds R.id.chatMsgCounyInfoTv. That does no harm
      // because nothing can break before the next lookup reassigns it. If rootView is not a
      // ConstraintLayout this cast throws ClassCastException.
      ConstraintLayout frameLayout9 = (ConstraintLayout) rootView;

      id = R.id.kaiChatMsgEt;
      EditText kaiChatMsgEt = rootView.findViewById(id);
      if (kaiChatMsgEt == null) {
        break missingId;
      }

      id = R.id.kaiChatMsgList;
      RecyclerView kaiChatMsgList = rootView.findViewById(id);
      if (kaiChatMsgList == null) {
        break missingId;
      }

      id = R.id.sendKaiChatMsgBtn;
      Button sendKaiChatMsgBtn = rootView.findViewById(id);
      if (sendKaiChatMsgBtn == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = rootView.findViewById(id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = rootView.findViewById(id);
      if (textView46 == null) {
        break missingId;
      }

      return new KaiMsgFragmentBinding((ConstraintLayout) rootView, cardView3, chatMsgCounyInfoTv,
          frameLayout9, kaiChatMsgEt, kaiChatMsgList, sendKaiChatMsgBtn, textView44, textView46);
    }
    // For example, when kaiChatMsgEt is absent the break leaves id at R.id.kaiChatMsgEt, and the
    // message ends in id/kaiChatMsgEt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
