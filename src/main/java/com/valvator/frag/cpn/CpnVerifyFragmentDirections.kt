/*
 * Provides navigation actions from the company-verification screen to a fixed set of global
 * destinations. Each function forwards to the matching KgNaviDirections call and returns the
 * NavDirections it builds, so destinations and arguments are defined in that one shared place.
 */
package com.valvator.frag.cpn

import androidx.navigation.NavDirections

import com.valvator.KgNaviDirections

/**
 * The private constructor blocks instances, so callers use only the companion functions.
 */
class CpnVerifyFragmentDirections private constructor() {
  companion object {
    fun actionGlobalHomeFragment(): NavDirections =
        KgNaviDirections.actionGlobalHomeFragment()

    /**
     * payId and the nullable key are passed through unchanged; what a null key means is decided by
     * KgNaviDirections.
     */
    fun actionGlobalPayFragment(payId: Int, key: String?): NavDirections =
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

    fun actionGlobalCpnFragment(): NavDirections = KgNaviDirections.actionGlobalCpnFragment()
  }
}
