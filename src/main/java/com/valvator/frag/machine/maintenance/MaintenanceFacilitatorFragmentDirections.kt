/*
 * Gives navigation directions for the repair-business guide screen. The two local actions become
 * argument-free ActionOnlyNavDirections. The global actions are forwarded to KgNaviDirections, so
 * callers can reach shared destinations such as home, login or pay from here. The private
 * constructor leaves only the companion functions as the entry point.
 */
package com.valvator.frag.machine.maintenance

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valvator.KgNaviDirections
import com.valvator.R

class MaintenanceFacilitatorFragmentDirections private constructor() {
  companion object {
    fun actionMaintenanceFacilitatorFragmentToManageRepairServiceItemFragment():
        NavDirections = ActionOnlyNavDirections(R.id.action_maintenanceFacilitatorFragment_to_manageRepairServiceItemFragment)

    fun actionMaintenanceFacilitatorFragmentToSeeRepairListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_maintenanceFacilitatorFragment_to_seeRepairListFragment)

    fun actionGlobalHomeFragment(): NavDirections = KgNaviDirections.actionGlobalHomeFragment()

    /**
     * payId and key are forwarded unchanged, and this is the only global action here that takes
     * arguments.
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
