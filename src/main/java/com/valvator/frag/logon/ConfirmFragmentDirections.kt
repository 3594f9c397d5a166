/*
 * Lists the navigation actions available from the confirm screen. Each function returns the
 * same-named action from `LogonNavigationDirections`, so the destinations and arguments are
 * defined there. The private constructor means callers use only the companion functions.
 */
package com.valvator.frag.logon

import androidx.navigation.NavDirections
import com.valvator.LogonNavigationDirections

class ConfirmFragmentDirections private constructor() {
  companion object {
    fun actionGlobalHomeFragment(): NavDirections = LogonNavigationDirections.actionGlobalHomeFragment()

    /**
     * `payId` and `key` are passed through unchanged.
     */
    fun actionGlobalPayFragment(payId: Int, key: String): NavDirections =
        LogonNavigationDirections.actionGlobalPayFragment(payId, key)

    fun actionGlobalLoginFragment(): NavDirections = LogonNavigationDirections.actionGlobalLoginFragment()

    fun actionGlobalMobileVerifyFragment(): NavDirections =
        LogonNavigationDirections.actionGlobalMobileVerifyFragment()

    fun actionGlobalCateFragment(): NavDirections = LogonNavigationDirections.actionGlobalCateFragment()

    fun actionGlobalSelectProjectFragment(): NavDirections =
        LogonNavigationDirections.actionGlobalSelectProjectFragment()

    fun actionGlobalUserVerifyFragment(): NavDirections =
        LogonNavigationDirections.actionGlobalUserVerifyFragment()

    fun actionGlobalCpnFragment(): NavDirections = LogonNavigationDirections.actionGlobalCpnFragment()
  }
}
