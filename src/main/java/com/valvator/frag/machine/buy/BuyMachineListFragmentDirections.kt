/*
 * Gives named NavDirections for the moves this screen can make: one action local to it, built
 * directly from its action id, and a set of global actions that forward to KgNaviDirections, so
 * both kinds are reached from one place.
 */
package com.valvator.frag.machine.buy

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valvator.KgNaviDirections
import com.valvator.R

/**
 * The private constructor stops instances from being created; all use goes through the companion
 * functions.
 */
class BuyMachineListFragmentDirections private constructor() {
  companion object {
    fun actionBuyMachineListFragmentToSeeMachineFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_buyMachineListFragment_to_seeMachineFragment)

    fun actionGlobalHomeFragment(): NavDirections = KgNaviDirections.actionGlobalHomeFragment()

    /**
     * payId and key are passed on unchanged.
     */
    fun actionGlobalPayFragment(
      payId: Int,
      key: String
    ): NavDirections = KgNaviDirections.actionGlobalPayFragment(payId, key)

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
