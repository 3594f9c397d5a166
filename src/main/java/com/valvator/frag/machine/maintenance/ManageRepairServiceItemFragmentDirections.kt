/*
 * Builds navigation directions for leaving the manage-repair-service-item screen. Two local
 * actions wrap resource action IDs and carry no arguments. The rest forward to the shared
 * KgNaviDirections global actions, so callers can reach every destination through this one object.
 */
package com.valvator.frag.machine.maintenance

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valvator.KgNaviDirections
import com.valvator.R

/**
 * The private constructor keeps this class a namespace, so callers use the companion functions
 * directly.
 */
class ManageRepairServiceItemFragmentDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections carries no argument bundle, so the target screen receives no
         * data through this action.
         */
        fun actionManageRepairServiceItemFragmentToCreateRepairServiceItemFragment(): NavDirections =
            ActionOnlyNavDirections(
                R.id.action_manageRepairServiceItemFragment_to_createRepairServiceItemFragment
            )

        fun actionManageRepairServiceItemFragmentToMachineRepairServiceEditFragment(): NavDirections =
            ActionOnlyNavDirections(
                R.id.action_manageRepairServiceItemFragment_to_machineRepairServiceEditFragment
            )

        fun actionGlobalHomeFragment() = KgNaviDirections.actionGlobalHomeFragment()

        /**
         * Passes payId and key straight through to the global pay action without checking them.
         */
        fun actionGlobalPayFragment(payId: Int, key: String) =
            KgNaviDirections.actionGlobalPayFragment(payId, key)

        fun actionGlobalLoginFragment() = KgNaviDirections.actionGlobalLoginFragment()

        fun actionGlobalMobileVerifyFragment() =
            KgNaviDirections.actionGlobalMobileVerifyFragment()

        fun actionGlobalCateFragment() = KgNaviDirections.actionGlobalCateFragment()

        fun actionGlobalSelectProjectFragment() =
            KgNaviDirections.actionGlobalSelectProjectFragment()

        fun actionGlobalUserVerifyFragment() = KgNaviDirections.actionGlobalUserVerifyFragment()
        fun actionGlobalCpnFragment() = KgNaviDirections.actionGlobalCpnFragment()
    }
}
