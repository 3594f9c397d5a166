/*
 * Navigation directions for the repair home destination. It has one local action to the
 * find-repair-service screen, plus global actions that forward to KgNaviDirections. Callers can
 * therefore reach the shared destinations through this class. The private constructor leaves the
 * companion functions as the only entry points.
 */
package com.valvator.frag.machine.maintenance.repair

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valvator.KgNaviDirections
import com.valvator.R

class RepairHomeFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections holds just the action id and passes no arguments to the target
     * screen.
     */
    fun actionRepairHomeFragmentToFindRepairServiceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_repairHomeFragment_to_findRepairServiceFragment)

    fun actionGlobalHomeFragment(): NavDirections = KgNaviDirections.actionGlobalHomeFragment()

    /**
     * payId and key are forwarded unchanged to the shared global pay action.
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
