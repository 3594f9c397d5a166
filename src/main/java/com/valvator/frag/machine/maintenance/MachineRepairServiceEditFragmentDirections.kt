/*
 * Supplies the navigation directions for the repair service edit screen. These are one local
 * action leading to the global-service screen, and the app-wide global actions, each forwarded
 * unchanged to KgNaviDirections.
 */
package com.valvator.frag.machine.maintenance

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valvator.KgNaviDirections
import com.valvator.R

/**
 * The constructor is private, so only the companion functions are used.
 */
class MachineRepairServiceEditFragmentDirections private constructor() {
  companion object {
    /**
     * Carries no arguments. The edit fragment navigates with the same action id directly.
     */
    fun actionMachineRepairServiceEditFragmentToDoGlobalRepairServiceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_machineRepairServiceEditFragment_to_doGlobalRepairServiceFragment)

    fun actionGlobalHomeFragment(): NavDirections = KgNaviDirections.actionGlobalHomeFragment()

    fun
        /**
         * payId and key are passed through to the global pay action as they are.
         */
        actionGlobalPayFragment(payId: Int,
            key: String): NavDirections = KgNaviDirections.actionGlobalPayFragment(payId, key)

    fun actionGlobalLoginFragment(): NavDirections = KgNaviDirections.actionGlobalLoginFragment()

    fun
        actionGlobalMobileVerifyFragment(): NavDirections = KgNaviDirections.actionGlobalMobileVerifyFragment()

    fun actionGlobalCateFragment(): NavDirections = KgNaviDirections.actionGlobalCateFragment()

    fun
        actionGlobalSelectProjectFragment(): NavDirections = KgNaviDirections.actionGlobalSelectProjectFragment()

    fun
        actionGlobalUserVerifyFragment(): NavDirections = KgNaviDirections.actionGlobalUserVerifyFragment()

    fun actionGlobalCpnFragment(): NavDirections = KgNaviDirections.actionGlobalCpnFragment()
  }
}
