/*
 * Exposes the global navigation actions reachable from EditProjectFragment. Each one forwards its
 * arguments unchanged to the matching KgNaviDirections function and returns that NavDirections.
 */
package com.valvator.frag.project

import androidx.navigation.NavDirections
import com.valvator.KgNaviDirections

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class EditProjectFragmentDirections private constructor() {
  companion object {
    fun actionGlobalHomeFragment(): NavDirections = KgNaviDirections.actionGlobalHomeFragment()

    /**
     * payId and key are passed through exactly as given.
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
