/*
 * Lists the navigation actions that start from DoGlobalFragment. Every one is a global action that
 * delegates to KgNaviDirections, so this holder adds no routes of its own.
 */
package com.valvator.frag.need

import androidx.navigation.NavDirections

import com.valvator.KgNaviDirections

/**
 * The private constructor blocks instances, so only the companion functions are used.
 */
class DoGlobalFragmentDirections private constructor() {
  companion object {
    fun actionGlobalHomeFragment(): NavDirections =
        KgNaviDirections.actionGlobalHomeFragment()

    /**
     * payId and key are passed through unchanged. DoGlobalFragment.navToPay calls this with the id
     * and key it receives.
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
