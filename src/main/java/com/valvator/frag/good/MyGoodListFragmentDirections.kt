/*
 * Builds NavDirections for the navigation actions that can be taken from the goods list screen.
 * The two local actions carry no arguments and wrap their action ids in ActionOnlyNavDirections.
 * Every global action is forwarded unchanged to KgNaviDirections, so each global action is defined
 * in one place.
 */
package com.valvator.frag.good

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valvator.KgNaviDirections
import com.valvator.R

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class MyGoodListFragmentDirections private constructor() {
  companion object {
    fun actionMyGoodListFragmentToAddGoodFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myGoodListFragment_to_addGoodFragment)

    fun actionMyGoodListFragmentToGoodEditFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myGoodListFragment_to_goodEditFragment)

    fun actionGlobalHomeFragment(): NavDirections = KgNaviDirections.actionGlobalHomeFragment()

    /**
     * payId and key are passed on exactly as given, and this class does not check them.
     */
    fun actionGlobalPayFragment(payId: Int, key: String): NavDirections =
        KgNaviDirections.actionGlobalPayFragment(payId, key)

    fun actionGlobalLoginFragment(): NavDirections = KgNaviDirections.actionGlobalLoginFragment()

    fun actionGlobalMobileVerifyFragment(): NavDirections =
        KgNaviDirections.actionGlobalMobileVerifyFragment()

    fun actionGlobalCateFragment(): NavDirections = KgNaviDirections.actionGlobalCateFragment()

    fun actionGlobalSelectProjectFragment(): NavDirections =
        KgNaviDirections.actionGlobalSelectProjectFragment()

    fun actionGlobalUserVerifyFragment(): NavDirections =
        KgNaviDirections.actionGlobalUserVerifyFragment()

    fun actionGlobalCpnFragment(): NavDirections = KgNaviDirections.actionGlobalCpnFragment()
  }
}
