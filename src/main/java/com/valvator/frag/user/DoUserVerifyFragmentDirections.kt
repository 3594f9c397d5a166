/*
 * Lists the navigation actions reachable from the verify screen. Every one delegates to
 * KgNaviDirections, so the global actions are defined in one place and this class only forwards
 * them.
 */
package com.valvator.frag.user

import androidx.navigation.NavDirections
import com.valvator.KgNaviDirections

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class DoUserVerifyFragmentDirections private constructor() {
  companion object {
    fun actionGlobalHomeFragment(): NavDirections = KgNaviDirections.actionGlobalHomeFragment()

    /**
     * The fragment's navToPay uses this action to reach payment.
     */
    fun actionGlobalPayFragment(payId: Int, payType: String?): NavDirections = KgNaviDirections.actionGlobalPayFragment(payId, payType)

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
