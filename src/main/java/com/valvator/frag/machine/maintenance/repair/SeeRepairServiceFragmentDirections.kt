/*
 * Navigation directions for the repair service detail screen. It declares no local actions, and
 * each function forwards to the matching global action in KgNaviDirections. The private
 * constructor leaves the companion functions as the only entry points.
 */
package com.valvator.frag.machine.maintenance.repair

import androidx.navigation.NavDirections
import com.valvator.KgNaviDirections

class SeeRepairServiceFragmentDirections private constructor() {
  companion object {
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
