/*
 * Builds NavDirections for every navigation action reachable from the category screen, through a
 * class that cannot be instantiated and exposes only companion functions. The move to the
 * new-category screen is built here as an ActionOnlyNavDirections with no arguments. Each global
 * action comes unchanged from KgNaviDirections, so their ids and arguments are defined there.
 */
package com.valvator.frag.cate

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valvator.KgNaviDirections
import com.valvator.R

public class CateFragmentDirections private constructor() {
  public companion object {
    /**
     * This is the same action id CateFragment's add button navigates with directly.
     */
    public fun actionCateFragmentToNewCateFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cateFragment_to_newCateFragment)

    public fun actionGlobalHomeFragment(): NavDirections =
        KgNaviDirections.actionGlobalHomeFragment()

    /**
     * payId and key are forwarded as given, and key may be null.
     */
    public fun actionGlobalPayFragment(payId: Int, key: String?): NavDirections =
        KgNaviDirections.actionGlobalPayFragment(payId, key)

    public fun actionGlobalLoginFragment(): NavDirections =
        KgNaviDirections.actionGlobalLoginFragment()

    public fun actionGlobalMobileVerifyFragment(): NavDirections =
        KgNaviDirections.actionGlobalMobileVerifyFragment()

    public fun actionGlobalCateFragment(): NavDirections = KgNaviDirections.actionGlobalCateFragment()

    public fun actionGlobalSelectProjectFragment(): NavDirections =
        KgNaviDirections.actionGlobalSelectProjectFragment()

    public fun actionGlobalUserVerifyFragment(): NavDirections =
        KgNaviDirections.actionGlobalUserVerifyFragment()

    public fun actionGlobalCpnFragment(): NavDirections = KgNaviDirections.actionGlobalCpnFragment()
  }
}
