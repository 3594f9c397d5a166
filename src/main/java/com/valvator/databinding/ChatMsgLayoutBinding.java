/*
 * Holds typed references to the views of the chat message layout so callers need not repeat
 * findViewById calls. Both inflate overloads end in bind, which looks up the four children by id
 * and builds the holder only when every one is found. Otherwise it throws a NullPointerException
 * naming the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.valvator.R;

public final class ChatMsgLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chatContentTv;

  @NonNull
  public final ImageView chatPic;

  @NonNull
  public final ImageView chatUserImage;

  @NonNull
  public final TextView chatUserInfo;

  /**
   * Not found by a lookup: bind casts the root itself into this field, so it and getRoot return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  private ChatMsgLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chatContentTv, @NonNull ImageView chatPic,
      @NonNull ImageView chatUserImage, @NonNull TextView chatUserInfo,
      @NonNull ConstraintLayout linearLayout2) {
    this.rootView = rootView;
    this.chatContentTv = chatContentTv;
    this.chatPic = chatPic;
    this.chatUserImage = chatUserImage;
    this.chatUserInfo = chatUserInfo;
    this.linearLayout2 = linearLayout2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach forced to false so that parent only supplies layout params.
    // This way inflate returns the new view itself rather than the parent, and it is added by hand
    // below.
    View root = inflater.inflate(R.layout.chat_msg_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMsgLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Breaking out of this labeled block jumps to the exception code below while id still holds
    // the failed lookup. Because the lookups run in this fixed order, the first absent view is the
    // one reported.
    missingId: {
      id = R.id.chat_content_tv;
      TextView chatContentTv = rootView.findViewById(id);
      if (chatContentTv == null) {
        break missingId;
      }

      id = R.id.chat_pic;
      ImageView chatPic = rootView.findViewById(id);
      if (chatPic == null) {
        break missingId;
      }

      id = R.id.chat_user_image;
      ImageView chatUserImage = rootView.findViewById(id);
      if (chatUserImage == null) {
        break missingId;
      }

      id = R.id.chat_user_info;
      TextView chatUserInfo = rootView.findViewById(id);
      if (chatUserInfo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException before the
      // holder is built.
      ConstraintLayout linearLayout2 = (ConstraintLayout) rootView;

      return new ChatMsgLayoutBinding((ConstraintLayout) rootView, chatContentTv, chatPic,
          chatUserImage, chatUserInfo, linearLayout2);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message reads
    // as a layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
