package com.valvator

import androidx.navigation.NavDirections

/**
 * Directions of the nested logonNavigation graph. It declares no actions of its own; the global
 * actions of the enclosing kgNavi graph are forwarded to KgNaviDirections, so screens inside the
 * nested graph build the same directions as the rest of the app.
 */
class LogonNavigationDirections private constructor() {
  companion object {
    /**
     * Each function only delegates. When KgNaviDirections gains a global action, add a matching
     * forwarder here, or screens that build directions through this class cannot reach it.
     */
    fun actionGlobalHomeFragment(): NavDirections = KgNaviDirections.actionGlobalHomeFragment()

    /**
     * payId and key are passed through unchanged; key may be null.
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
