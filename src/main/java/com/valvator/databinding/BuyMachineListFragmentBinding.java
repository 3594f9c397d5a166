/*
 * Holds typed references to the views of the buy_machine_list_fragment layout, whose root is a
 * ConstraintLayout. inflate creates the layout and passes its root to bind. bind finds eighteen
 * children by id in a fixed order, reuses the root itself for the frameLayout12 field, and builds
 * the binding only when every lookup succeeds. The first missing view stops the lookups and
 * produces a NullPointerException naming that view. Afterwards callers read the views through the
 * public final fields, and getRoot returns the same object as frameLayout12.
 */
package com.valvator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvator.R;

/**
 * Instances come only from bind, since the constructor is private, so every field is non-null once
 * an instance exists.
 */
public final class BuyMachineListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout buyMachineHost;

  @NonNull
  public final CardView cardView5;

  @NonNull
  public final Button fetchAllSellMachineBtn;

  @NonNull
  public final Button fetchLocalSellMachineBtn;

  /**
   * Refers to the root view itself, not to a child, so it and rootView are the same object.
   */
  @NonNull
  public final ConstraintLayout frameLayout12;

  /**
   * The two groups and the six radio buttons are each looked up by id on their own; bind does not
   * check which button sits in which group.
   */
  @NonNull
  public final RadioGroup machineConditionRadioGroup;

  @NonNull
  public final RadioGroup machineSellerRadioGroup;

  /**
   * Both price fields are plain EditText references; nothing here reads or parses their text.
   */
  @NonNull
  public final EditText maxPriceInput;

  @NonNull
  public final EditText minPriceInput;

  @NonNull
  public final RadioButton radioButtonAllMachineCondidion;

  @NonNull
  public final RadioButton radioButtonAllMachineSeller;

  @NonNull
  public final RadioButton radioButtonMachineSellBySelfUse;

  @NonNull
  public final RadioButton radioButtonMachineSellBySeller;

  @NonNull
  public final RadioButton radioButtonNewMachineCondition;

  @NonNull
  public final RadioButton radioButtonUsedMachineCondition;

  /**
   * bind sets no adapter or layout manager on this RecyclerView; it only checks that the view
   * exists.
   */
  @NonNull
  public final RecyclerView seeSellMachineList;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView57;

  /**
   * Receives the twenty views bind has already checked, in the same order as the fields.
   */
  private BuyMachineListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout buyMachineHost, @NonNull CardView cardView5,
      @NonNull Button fetchAllSellMachineBtn, @NonNull Button fetchLocalSellMachineBtn,
      @NonNull ConstraintLayout frameLayout12, @NonNull RadioGroup machineConditionRadioGroup,
      @NonNull RadioGroup machineSellerRadioGroup, @NonNull EditText maxPriceInput,
      @NonNull EditText minPriceInput, @NonNull RadioButton radioButtonAllMachineCondidion,
      @NonNull RadioButton radioButtonAllMachineSeller,
      @NonNull RadioButton radioButtonMachineSellBySelfUse,
      @NonNull RadioButton radioButtonMachineSellBySeller,
      @NonNull RadioButton radioButtonNewMachineCondition,
      @NonNull RadioButton radioButtonUsedMachineCondition,
      @NonNull RecyclerView seeSellMachineList, @NonNull TextView textView55,
      @NonNull TextView textView56, @NonNull TextView textView57) {
    this.rootView = rootView;
    this.buyMachineHost = buyMachineHost;
    this.cardView5 = cardView5;
    this.fetchAllSellMachineBtn = fetchAllSellMachineBtn;
    this.fetchLocalSellMachineBtn = fetchLocalSellMachineBtn;
    this.frameLayout12 = frameLayout12;
    this.machineConditionRadioGroup = machineConditionRadioGroup;
    this.machineSellerRadioGroup = machineSellerRadioGroup;
    this.maxPriceInput = maxPriceInput;
    this.minPriceInput = minPriceInput;
    this.radioButtonAllMachineCondidion = radioButtonAllMachineCondidion;
    this.radioButtonAllMachineSeller = radioButtonAllMachineSeller;
    this.radioButtonMachineSellBySelfUse = radioButtonMachineSellBySelfUse;
    this.radioButtonMachineSellBySeller = radioButtonMachineSellBySeller;
    this.radioButtonNewMachineCondition = radioButtonNewMachineCondition;
    this.radioButtonUsedMachineCondition = radioButtonUsedMachineCondition;
    this.seeSellMachineList = seeSellMachineList;
    this.textView55 = textView55;
    this.textView56 = textView56;
    this.textView57 = textView57;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyMachineListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyMachineListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; inflating with attach set to true would return the
    // parent instead of the layout root, which bind must receive and cast.
    View root = inflater.inflate(R.layout.buy_machine_list_fragment, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyMachineListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was not found. Example:
    // if the first four lookups succeed and machineConditionRadioGroup is missing, id is
    // R.id.machineConditionRadioGroup and the later views are never searched.
    missingId: {
      id = R.id.buyMachineHost;
      FrameLayout buyMachineHost = rootView.findViewById(id);
      if (buyMachineHost == null) {
        break missingId;
      }

      id = R.id.cardView5;
      CardView cardView5 = rootView.findViewById(id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.fetchAllSellMachineBtn;
      Button fetchAllSellMachineBtn = rootView.findViewById(id);
      if (fetchAllSellMachineBtn == null) {
        break missingId;
      }

      id = R.id.fetchLocalSellMachineBtn;
      Button fetchLocalSellMachineBtn = rootView.findViewById(id);
      if (fetchLocalSellMachineBtn == null) {
        break missingId;
      }

      // No lookup for this one: the root is cast directly, so it cannot be missing, and a root
      // that is not a ConstraintLayout throws ClassCastException here instead of the
      // NullPointerException below.
      ConstraintLayout frameLayout12 = (ConstraintLayout) rootView;

      id = R.id.machineConditionRadioGroup;
      RadioGroup machineConditionRadioGroup = rootView.findViewById(id);
      if (machineConditionRadioGroup == null) {
        break missingId;
      }

      id = R.id.machineSellerRadioGroup;
      RadioGroup machineSellerRadioGroup = rootView.findViewById(id);
      if (machineSellerRadioGroup == null) {
        break missingId;
      }

      id = R.id.maxPriceInput;
      EditText maxPriceInput = rootView.findViewById(id);
      if (maxPriceInput == null) {
        break missingId;
      }

      id = R.id.minPriceInput;
      EditText minPriceInput = rootView.findViewById(id);
      if (minPriceInput == null) {
        break missingId;
      }

      // The six radio buttons are searched across the whole root, not inside their groups, so the
      // order of these lookups is the only thing tying them together.
      id = R.id.radioButtonAllMachineCondidion;
      RadioButton radioButtonAllMachineCondidion = rootView.findViewById(id);
      if (radioButtonAllMachineCondidion == null) {
        break missingId;
      }

      id = R.id.radioButtonAllMachineSeller;
      RadioButton radioButtonAllMachineSeller = rootView.findViewById(id);
      if (radioButtonAllMachineSeller == null) {
        break missingId;
      }

      id = R.id.radioButtonMachineSellBySelfUse;
      RadioButton radioButtonMachineSellBySelfUse = rootView.findViewById(id);
      if (radioButtonMachineSellBySelfUse == null) {
        break missingId;
      }

      id = R.id.radioButtonMachineSellBySeller;
      RadioButton radioButtonMachineSellBySeller = rootView.findViewById(id);
      if (radioButtonMachineSellBySeller == null) {
        break missingId;
      }

      id = R.id.radioButtonNewMachineCondition;
      RadioButton radioButtonNewMachineCondition = rootView.findViewById(id);
      if (radioButtonNewMachineCondition == null) {
        break missingId;
      }

      id = R.id.radioButtonUsedMachineCondition;
      RadioButton radioButtonUsedMachineCondition = rootView.findViewById(id);
      if (radioButtonUsedMachineCondition == null) {
        break missingId;
      }

      // The list is the fifteenth required lookup; if it is absent the three text views after it
      // are not searched.
      id = R.id.seeSellMachineList;
      RecyclerView seeSellMachineList = rootView.findViewById(id);
      if (seeSellMachineList == null) {
        break missingId;
      }

      id = R.id.textView55;
      TextView textView55 = rootView.findViewById(id);
      if (textView55 == null) {
        break missingId;
      }

      id = R.id.textView56;
      TextView textView56 = rootView.findViewById(id);
      if (textView56 == null) {
        break missingId;
      }

      // The last lookup; only once it succeeds does control reach the constructor call below.
      id = R.id.textView57;
      TextView textView57 = rootView.findViewById(id);
      if (textView57 == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and frameLayout12 hold the same
      // reference.
      return new BuyMachineListFragmentBinding((ConstraintLayout) rootView, buyMachineHost,
          cardView5, fetchAllSellMachineBtn, fetchLocalSellMachineBtn, frameLayout12,
          machineConditionRadioGroup, machineSellerRadioGroup, maxPriceInput, minPriceInput,
          radioButtonAllMachineCondidion, radioButtonAllMachineSeller,
          radioButtonMachineSellBySelfUse, radioButtonMachineSellBySeller,
          radioButtonNewMachineCondition, radioButtonUsedMachineCondition, seeSellMachineList,
          textView55, textView56, textView57);
    }
    // Converts the failing id into its resource name, for example the entry for textView57 when
    // only that view is absent, and throws a NullPointerException carrying it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
