/*
 * Builds NavDirections for this screen. Its one local action carries no arguments. Every global
 * action is passed through unchanged to KgNaviDirections.
 */
package com.valvator.frag.machine.see

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valvator.KgNaviDirections
import com.valvator.R

/**
 * The private constructor means only the companion functions are used.
 */
class SeeCpnMachineListFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections supplies only the action id, with an empty argument bundle.
     */
    fun actionSeeCpnMachineListFragmentToSeeMachineFragment():
        NavDirections = ActionOnlyNavDirections(R.id.action_seeCpnMachineListFragment_to_seeMachineFragment)

    fun actionGlobalHomeFragment(): NavDirections =
        KgNaviDirections.actionGlobalHomeFragment()

    /**
     * payId and key are forwarded as given, with no checks here.
     */
    fun actionGlobalPayFragment(payId: Int, key: String): NavDirections =
        KgNaviDirections.actionGlobalPayFragment(payId, key)

    fun actionGlobalLoginFragment(): NavDirections =
        KgNaviDirections.actionGlobalLoginFragment()

    fun actionGlobalMobileVerifyFragment(): NavDirections =
        KgNaviDirections.actionGlobalMobileVerifyFragment()

    fun actionGlobalCateFragment(): NavDirections =
        KgNaviDirections.actionGlobalCateFragment()

    fun actionGlobalSelectProjectFragment(): NavDirections =
        KgNaviDirections.actionGlobalSelectProjectFragment()

    fun actionGlobalUserVerifyFragment(): NavDirections =
        KgNaviDirections.actionGlobalUserVerifyFragment()

    fun actionGlobalCpnFragment(): NavDirections =
        KgNaviDirections.actionGlobalCpnFragment()
  }
}
