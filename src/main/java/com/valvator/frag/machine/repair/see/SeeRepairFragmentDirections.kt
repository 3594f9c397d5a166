/*
 * Provides NavDirections factories for leaving the repair screen. There is one local action to the
 * machine screen, and the rest forward to the app-wide actions in KgNaviDirections.
 */
package com.valvator.frag.machine.repair.see

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valvator.KgNaviDirections
import com.valvator.R

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class SeeRepairFragmentDirections private constructor() {
  companion object {
    /**
     * This action carries no arguments; SeeRepairFragment hands the machine over through
     * MachinePass and navigates by the action id directly.
     */
    fun actionSeeRepairFragmentToSeeMachineFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_seeRepairFragment_to_seeMachineFragment)

    fun actionGlobalHomeFragment(): NavDirections = KgNaviDirections.actionGlobalHomeFragment()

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
