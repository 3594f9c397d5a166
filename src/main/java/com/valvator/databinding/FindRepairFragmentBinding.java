/*
 * Gives typed access to the views of the find_repair_fragment layout: three buttons, a list, a map
 * view, the frames that host them, a radio group with two radio buttons, and an info text. The
 * inflate overloads create the tree and call bind. bind looks up twelve child views by id in a
 * fixed order and takes frameLayout17 straight from the root. Any missing child stops the lookups
 * and raises an exception naming that id. The root must be a ConstraintLayout, because it is cast
 * twice.
 */
package com.valvator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.valvator.R;

public final class FindRepairFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout cateHost;

  @NonNull
  public final Button findRepairByAdBtn;

  @NonNull
  public final Button findRepairByCityBtn;

  @NonNull
  public final Button findRepairGlobalBtn;

  @NonNull
  public final RecyclerView findRepairList;

  @NonNull
  public final FrameLayout findRepairListCard;

  @NonNull
  public final FrameLayout findRepairListHost;

  @NonNull
  public final FrameLayout findRepairMapCard;

  @NonNull
  public final MapView findRepairServiceMap;

  /**
   * Same object as rootView, since bind fills it by casting the root rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout frameLayout17;

  @NonNull
  public final RadioGroup radioGroupSeeFindRepair;

  @NonNull
  public final RadioButton seeFindRepairByListRadio;

  @NonNull
  public final RadioButton seeFindRepairByMapRadio;

  @NonNull
  public final TextView textViewFindRepairInfo;

  /**
   * Private, so instances come only from bind, after each view has been checked for null.
   */
  private FindRepairFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cateHost, @NonNull Button findRepairByAdBtn,
      @NonNull Button findRepairByCityBtn, @NonNull Button findRepairGlobalBtn,
      @NonNull RecyclerView findRepairList, @NonNull FrameLayout findRepairListCard,
      @NonNull FrameLayout findRepairListHost, @NonNull FrameLayout findRepairMapCard,
      @NonNull MapView findRepairServiceMap, @NonNull ConstraintLayout frameLayout17,
      @NonNull RadioGroup radioGroupSeeFindRepair, @NonNull RadioButton seeFindRepairByListRadio,
      @NonNull RadioButton seeFindRepairByMapRadio, @NonNull TextView textViewFindRepairInfo) {
    this.rootView = rootView;
    this.cateHost = cateHost;
    this.findRepairByAdBtn = findRepairByAdBtn;
    this.findRepairByCityBtn = findRepairByCityBtn;
    this.findRepairGlobalBtn = findRepairGlobalBtn;
    this.findRepairList = findRepairList;
    this.findRepairListCard = findRepairListCard;
    this.findRepairListHost = findRepairListHost;
    this.findRepairMapCard = findRepairMapCard;
    this.findRepairServiceMap = findRepairServiceMap;
    this.frameLayout17 = frameLayout17;
    this.radioGroupSeeFindRepair = radioGroupSeeFindRepair;
    this.seeFindRepairByListRadio = seeFindRepairByListRadio;
    this.seeFindRepairByMapRadio = seeFindRepairByMapRadio;
    this.textViewFindRepairInfo = textViewFindRepairInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindRepairFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindRepairFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps bind working on the layout's own root;
    // addView afterwards is the only attach step and needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.find_repair_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindRepairFragmentBinding bind(@NonNull View rootView) {
    // Each step assigns id first, so the id left after a break is the one whose lookup returned
    // null. Example: if find_repair_map_card is missing, the six lookups before it succeed, and
    // the throw names find_repair_map_card. No later ids are tried.
    int id;
    missingId: {
      id = R.id.cateHost;
      FrameLayout cateHost = rootView.findViewById(id);
      if (cateHost == null) {
        break missingId;
      }

      id = R.id.find_repair_by_ad_btn;
      Button findRepairByAdBtn = rootView.findViewById(id);
      if (findRepairByAdBtn == null) {
        break missingId;
      }

      id = R.id.find_repair_by_city_btn;
      Button findRepairByCityBtn = rootView.findViewById(id);
      if (findRepairByCityBtn == null) {
        break missingId;
      }

      id = R.id.find_repair_global_btn;
      Button findRepairGlobalBtn = rootView.findViewById(id);
      if (findRepairGlobalBtn == null) {
        break missingId;
      }

      id = R.id.find_repair_list;
      RecyclerView findRepairList = rootView.findViewById(id);
      if (findRepairList == null) {
        break missingId;
      }

      id = R.id.find_repair_list_card;
      FrameLayout findRepairListCard = rootView.findViewById(id);
      if (findRepairListCard == null) {
        break missingId;
      }

      id = R.id.findRepairListHost;
      FrameLayout findRepairListHost = rootView.findViewById(id);
      if (findRepairListHost == null) {
        break missingId;
      }

      id = R.id.find_repair_map_card;
      FrameLayout findRepairMapCard = rootView.findViewById(id);
      if (findRepairMapCard == null) {
        break missingId;
      }

      id = R.id.find_repair_service_map;
      MapView findRepairServiceMap = rootView.findViewById(id);
      if (findRepairServiceMap == null) {
        break missingId;
      }

      // Taken from the root itself, not found by id, so it cannot trigger a break. If the root is
      // not a ConstraintLayout, the ClassCastException happens here, before the radio group is
      // looked up.
      ConstraintLayout frameLayout17 = (ConstraintLayout) rootView;

      id = R.id.radio_group_see_find_repair;
      RadioGroup radioGroupSeeFindRepair = rootView.findViewById(id);
      if (radioGroupSeeFindRepair == null) {
        break missingId;
      }

      id = R.id.seeFindRepairByListRadio;
      RadioButton seeFindRepairByListRadio = rootView.findViewById(id);
      if (seeFindRepairByListRadio == null) {
        break missingId;
      }

      id = R.id.seeFindRepairByMapRadio;
      RadioButton seeFindRepairByMapRadio = rootView.findViewById(id);
      if (seeFindRepairByMapRadio == null) {
        break missingId;
      }

      id = R.id.textView_find_repair_info;
      TextView textViewFindRepairInfo = rootView.findViewById(id);
      if (textViewFindRepairInfo == null) {
        break missingId;
      }

      // frameLayout17 and the first argument are the same root view, so the constructor stores it
      // in two fields.
      return new FindRepairFragmentBinding((ConstraintLayout) rootView, cateHost, findRepairByAdBtn,
          findRepairByCityBtn, findRepairGlobalBtn, findRepairList, findRepairListCard,
          findRepairListHost, findRepairMapCard, findRepairServiceMap, frameLayout17,
          radioGroupSeeFindRepair, seeFindRepairByListRadio, seeFindRepairByMapRadio,
          textViewFindRepairInfo);
    }
    // Only reached by a break; getResourceName converts the int id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
