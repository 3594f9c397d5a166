/*
 * Gives this screen the app's global navigation actions. Each function passes its arguments
 * unchanged to the matching function of KgNaviDirections and returns that result. The private
 * constructor leaves the companion functions as the only way to use the class.
 */
package com.valvator.frag.project

import androidx.navigation.NavDirections

class DoSecretProjectFragmentDirections private constructor() {
  companion object {
    fun actionGlobalHomeFragment(): NavDirections =
        com.valvator.KgNaviDirections.actionGlobalHomeFragment()

    /**
     * DoSecretProjectFragment.navToPay calls this with the pay id and key it receives; a null key
     * is passed on as null.
     */
    fun actionGlobalPayFragment(payId: Int, key: String?): NavDirections =
        com.valvator.KgNaviDirections.actionGlobalPayFragment(payId, key)

    fun actionGlobalLoginFragment(): NavDirections =
        com.valvator.KgNaviDirections.actionGlobalLoginFragment()

    fun actionGlobalMobileVerifyFragment(): NavDirections =
        com.valvator.KgNaviDirections.actionGlobalMobileVerifyFragment()

    fun actionGlobalCateFragment(): NavDirections =
        com.valvator.KgNaviDirections.actionGlobalCateFragment()

    fun actionGlobalSelectProjectFragment(): NavDirections =
        com.valvator.KgNaviDirections.actionGlobalSelectProjectFragment()

    fun actionGlobalUserVerifyFragment(): NavDirections =
        com.valvator.KgNaviDirections.actionGlobalUserVerifyFragment()

    fun actionGlobalCpnFragment(): NavDirections = com.valvator.KgNaviDirections.actionGlobalCpnFragment()
  }
}
