/*
 * Gives static factories for the navigation targets reachable from the add-machine screen. There
 * is one action-only route to the machine edit screen. The global destinations are delegated to
 * KgNaviDirections. The private constructor means the class is used only through its companion.
 */
package com.valvator.frag.machine

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.valvator.KgNaviDirections
import com.valvator.R

class AddMyMachineFragmentDirections private constructor() {
    companion object {
        /**
         * This action carries no arguments. The fragment sets MachinePass.selectMachine before
         * navigating to the same action id.
         */
        fun actionAddMyMachineFragmentToMachineEditFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_addMyMachineFragment_to_machineEditFragment)

        fun actionGlobalHomeFragment(): NavDirections = KgNaviDirections.actionGlobalHomeFragment()

        /**
         * payId and key are passed through unchanged.
         */
        fun actionGlobalPayFragment(payId: Int, key: String): NavDirections = KgNaviDirections.actionGlobalPayFragment(payId, key)

        fun actionGlobalLoginFragment(): NavDirections = KgNaviDirections.actionGlobalLoginFragment()

        fun actionGlobalMobileVerifyFragment(): NavDirections = KgNaviDirections.actionGlobalMobileVerifyFragment()

        fun actionGlobalCateFragment(): NavDirections = KgNaviDirections.actionGlobalCateFragment()

        fun actionGlobalSelectProjectFragment(): NavDirections = KgNaviDirections.actionGlobalSelectProjectFragment()

        fun actionGlobalUserVerifyFragment(): NavDirections = KgNaviDirections.actionGlobalUserVerifyFragment()

        fun actionGlobalCpnFragment(): NavDirections = KgNaviDirections.actionGlobalCpnFragment()
    }
}
