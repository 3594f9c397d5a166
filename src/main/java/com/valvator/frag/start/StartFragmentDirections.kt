/*
 * Lists the NavDirections reachable from the start screen, available only through the companion
 * because the constructor is private. The six local actions carry no arguments, so each one wraps
 * its action id in ActionOnlyNavDirections. These are the same ids StartFragment passes directly
 * to navigate. The global actions forward to KgNaviDirections, including the pay action, which
 * passes payId and key through unchanged.
 */
package com.valvator.frag.start

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valvator.KgNaviDirections
import com.valvator.R

class StartFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections returns an empty Bundle from getArguments, so the destination
     * receives no arguments.
     */
    public fun actionStartFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_startFragment_to_homeFragment)

    public fun actionStartFragmentToNewNeedFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_startFragment_to_newNeedFragment)

    public fun actionStartFragmentToSeeKaiListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_startFragment_to_seeKaiListFragment)

    public fun actionStartFragmentToSeeNeddListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_startFragment_to_seeNeddListFragment)

    public fun actionStartFragmentToMyKaiListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_startFragment_to_myKaiListFragment)

    public fun actionStartFragmentToUserGuideFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_startFragment_to_userGuideFragment)

    /**
     * These are identical to the global methods in SeeProjectFragmentDirections; both forward to
     * KgNaviDirections.
     */
    public fun actionGlobalHomeFragment(): NavDirections =
        KgNaviDirections.actionGlobalHomeFragment()

    public fun actionGlobalPayFragment(payId: Int, key: String): NavDirections =
        KgNaviDirections.actionGlobalPayFragment(payId, key)

    public fun actionGlobalLoginFragment(): NavDirections = KgNaviDirections.actionGlobalLoginFragment()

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
