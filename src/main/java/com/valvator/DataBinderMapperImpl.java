/*
 * Maps each R.layout id to a small local id from 1 to 7 through a SparseIntArray, switches on that
 * local id, checks the root view's tag, and only then builds the matching BindingImpl. getLayoutId
 * does the reverse, turning a tag back into an R.layout id through a HashMap. convertBrIdToString
 * turns a BR id into its variable name. Both maps sit in nested classes, so each is built on first
 * use. collectDependencies returns the base-adapters mapper, so the merged mapper can also ask it
 * about layouts this class does not know.
 */
package com.valvator;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvator.databinding.ActivitySplashBindingImpl;
import com.valvator.databinding.BankAcountFragmentBindingImpl;
import com.valvator.databinding.ContackKaiGaoFragmentBindingImpl;
import com.valvator.databinding.MeFragmentBindingImpl;
import com.valvator.databinding.MobileVerifyFragmentBindingImpl;
import com.valvator.databinding.PayFragmentBindingImpl;
import com.valvator.databinding.SeeContactLayoutBindingImpl;

import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app module's data-binding mapper: from a layout id and the root view's tag
 * ("layout/&lt;name&gt;_0") to the binding class of each of the app's seven data-binding layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key. That lets 0 mean
   * "not one of this module's layouts" in both getDataBinder overloads.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 1;

  private static final int LAYOUT_BANKACOUNTFRAGMENT = 2;

  private static final int LAYOUT_CONTACKKAIGAOFRAGMENT = 3;

  private static final int LAYOUT_MEFRAGMENT = 4;

  private static final int LAYOUT_MOBILEVERIFYFRAGMENT = 5;

  private static final int LAYOUT_PAYFRAGMENT = 6;

  private static final int LAYOUT_SEECONTACTLAYOUT = 7;

  /**
   * The capacity of 7 matches the seven entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    // The keys are resource ids, which are large and not contiguous, hence a sparse array instead
    // of an indexed one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvator.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvator.R.layout.bank_acount_fragment, LAYOUT_BANKACOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvator.R.layout.contack_kai_gao_fragment, LAYOUT_CONTACKKAIGAOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvator.R.layout.me_fragment, LAYOUT_MEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvator.R.layout.mobile_verify_fragment, LAYOUT_MOBILEVERIFYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvator.R.layout.pay_fragment, LAYOUT_PAYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvator.R.layout.see_contact_layout, LAYOUT_SEECONTACTLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id from another module is absent, so get returns 0. The check then fails
    // and the method returns null, leaving the layout to another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only a known layout reaches the tag check. For such a layout a missing tag is treated as
      // an error rather than a miss, because the variant cannot be confirmed.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the _0 variant of its own layout. Any other tag, even another
      // variant of the same layout, throws IllegalArgumentException instead of returning null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            // As shown for ActivitySplashBindingImpl, the constructor maps the view tree and calls
            // invalidateAll, so the new binding is already queued for a full first bind.
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_BANKACOUNTFRAGMENT: {
          if ("layout/bank_acount_fragment_0".equals(tag)) {
            return new BankAcountFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bank_acount_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACKKAIGAOFRAGMENT: {
          if ("layout/contack_kai_gao_fragment_0".equals(tag)) {
            return new ContackKaiGaoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contack_kai_gao_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MEFRAGMENT: {
          if ("layout/me_fragment_0".equals(tag)) {
            return new MeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MOBILEVERIFYFRAGMENT: {
          if ("layout/mobile_verify_fragment_0".equals(tag)) {
            return new MobileVerifyFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mobile_verify_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYFRAGMENT: {
          if ("layout/pay_fragment_0".equals(tag)) {
            return new PayFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SEECONTACTLAYOUT: {
          if ("layout/see_contact_layout_0".equals(tag)) {
            return new SeeContactLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for see_contact_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from the lookup, since every case either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only layouts with a <merge> root are bound from several views; the app has none.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view overload, but the switch has no cases. A known
    // layout with a tagged first view still gets null, while an untagged one throws.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag, so callers need to test for 0 only.
    if (tag == null) {
      return 0;
    }
    // The ternary guards the unboxing, because a missing key gives a null Integer.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for any id outside 0 to 4, since SparseArray.get returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * These names mirror BR's constants; for example, 4 maps to "viewModel". Both must change
     * together when a variable is added.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "mobile");
      sKeys.put(3, "user");
      sKeys.put(4, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The reverse of INTERNAL_LAYOUT_ID_LOOKUP: each tag string maps to the R.layout id that
     * getDataBinder takes.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_splash_0", com.valvator.R.layout.activity_splash);
      sKeys.put("layout/bank_acount_fragment_0", com.valvator.R.layout.bank_acount_fragment);
      sKeys.put("layout/contack_kai_gao_fragment_0", com.valvator.R.layout.contack_kai_gao_fragment);
      sKeys.put("layout/me_fragment_0", com.valvator.R.layout.me_fragment);
      sKeys.put("layout/mobile_verify_fragment_0", com.valvator.R.layout.mobile_verify_fragment);
      sKeys.put("layout/pay_fragment_0", com.valvator.R.layout.pay_fragment);
      sKeys.put("layout/see_contact_layout_0", com.valvator.R.layout.see_contact_layout);
    }
  }
}
