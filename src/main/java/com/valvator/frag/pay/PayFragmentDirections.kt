/*
 * Lists the navigation actions that can start from the pay screen. One local action without
 * arguments leads to the next pay step. Every other action is global and delegates directly to the
 * matching KgNaviDirections function.
 */
package com.valvator.frag.pay

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.valvator.KgNaviDirections
import com.valvator.R

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class PayFragmentDirections private constructor() {
  companion object {
    /**
     * This action carries no arguments; PayFragment passes the channel and order through PayPass
     * before navigating.
     */
    fun actionPayFragmentToDoPayFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_payFragment_to_doPayFragment)

    fun actionGlobalHomeFragment(): NavDirections = KgNaviDirections.actionGlobalHomeFragment()

    /**
     * payId and key are passed on unchanged, so a null key reaches the pay screen as null.
     */
    fun actionGlobalPayFragment(payId: Int, key: String?): NavDirections =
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
