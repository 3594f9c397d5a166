/*
 * Gives this screen a set of global navigation actions, each returning whatever the matching
 * KgNaviDirections function returns, with arguments passed through unchanged.
 */
package com.valvator.frag.machine.maintenance

import androidx.navigation.NavDirections

import com.valvator.KgNaviDirections

/**
 * The private constructor leaves the companion functions as the only way to use the class.
 */
class CreateRepairServiceItemFragmentDirections private constructor() {
  companion object {
    fun actionGlobalHomeFragment(): NavDirections = KgNaviDirections.actionGlobalHomeFragment()

    /**
     * payId and a possibly null key both go to the pay destination as given.
     */
    fun actionGlobalPayFragment(payId: Int, key: String?): NavDirections =
        KgNaviDirections.actionGlobalPayFragment(payId, key)

    fun actionGlobalLoginFragment(): NavDirections = KgNaviDirections.actionGlobalLoginFragment()

    fun actionGlobalMobileVerifyFragment(): NavDirections = KgNaviDirections.actionGlobalMobileVerifyFragment()

    fun actionGlobalCateFragment(): NavDirections = KgNaviDirections.actionGlobalCateFragment()

    fun actionGlobalSelectProjectFragment(): NavDirections = KgNaviDirections.actionGlobalSelectProjectFragment()

    fun actionGlobalUserVerifyFragment(): NavDirections = KgNaviDirections.actionGlobalUserVerifyFragment()

    fun actionGlobalCpnFragment(): NavDirections = KgNaviDirections.actionGlobalCpnFragment()
  }
}
