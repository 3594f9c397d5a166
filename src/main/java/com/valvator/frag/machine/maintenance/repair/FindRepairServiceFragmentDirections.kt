/*
 * Offers typed navigation actions from the repair service search screen: one local action to the
 * service detail screen, built without arguments, plus global actions that are forwarded unchanged
 * to KgNaviDirections.
 */
package com.valvator.frag.machine.maintenance.repair

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valvator.KgNaviDirections
import com.valvator.R

/**
 * The private constructor leaves the companion's functions as the only entry points.
 */
class FindRepairServiceFragmentDirections private constructor() {
  companion object {
    /**
     * Carries only the action id and no arguments.
     */
    fun actionFindRepairServiceFragmentToSeeRepairServiceFragment():
        NavDirections = ActionOnlyNavDirections(R.id.action_findRepairServiceFragment_to_seeRepairServiceFragment)

    fun actionGlobalHomeFragment(): NavDirections = KgNaviDirections.actionGlobalHomeFragment()

    /**
     * Passes both arguments unchanged to the shared global pay action.
     */
    fun actionGlobalPayFragment(payId: Int, key: String): NavDirections =
        KgNaviDirections.actionGlobalPayFragment(payId, key)

    fun actionGlobalLoginFragment(): NavDirections = KgNaviDirections.actionGlobalLoginFragment()

    fun actionGlobalMobileVerifyFragment(): NavDirections = KgNaviDirections.actionGlobalMobileVerifyFragment()

    fun actionGlobalCateFragment(): NavDirections = KgNaviDirections.actionGlobalCateFragment()

    fun actionGlobalSelectProjectFragment(): NavDirections = KgNaviDirections.actionGlobalSelectProjectFragment()

    fun actionGlobalUserVerifyFragment(): NavDirections = KgNaviDirections.actionGlobalUserVerifyFragment()

    fun actionGlobalCpnFragment(): NavDirections = KgNaviDirections.actionGlobalCpnFragment()
  }
}
