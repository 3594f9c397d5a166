/*
 * Holds direct references to the delete button, image, delete container and duration text of the
 * multi-picture item layout, plus its RelativeLayout root. inflate builds
 * R.layout.multi_pic_add_itemview_filter_image and passes the new root to bind. bind looks up each
 * view by id and throws NullPointerException naming the first id it cannot find.
 */
package com.valvator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvator.R;

public final class MultiPicAddItemviewFilterImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnDel;

  @NonNull
  public final ImageView fiv;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final TextView tvDuration;

  private MultiPicAddItemviewFilterImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnDel, @NonNull ImageView fiv, @NonNull LinearLayout llDel,
      @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.fiv = fiv;
    this.llDel = llDel;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiPicAddItemviewFilterImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiPicAddItemviewFilterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflates with attachToRoot false, so parent only supplies layout params. The view is added
    // separately afterwards, and bind receives the new item root, not parent.
    View root = inflater.inflate(R.layout.multi_pic_add_itemview_filter_image, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiPicAddItemviewFilterImageBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the latest lookup, so after a break it names the missing view.
    // Views are checked in the fixed order btn_del, fiv, ll_del, tv_duration.
    missingId: {
      id = R.id.btn_del;
      ImageButton btnDel = rootView.findViewById(id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.fiv;
      ImageView fiv = rootView.findViewById(id);
      if (fiv == null) {
        break missingId;
      }

      id = R.id.ll_del;
      LinearLayout llDel = rootView.findViewById(id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new MultiPicAddItemviewFilterImageBinding((RelativeLayout) rootView, btnDel, fiv,
          llDel, tvDuration);
    }
    // Turns the numeric id into its resource name, in the form package:id/name, to make the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
