/*
 * Gives CpnLocationEditFragment the same global navigation actions, each a one-line delegate to
 * KgNaviDirections; the private constructor means no instance is ever created.
 */
package com.valvator.frag.cpn.location

import androidx.navigation.NavDirections
import com.valvator.KgNaviDirections

class CpnLocationEditFragmentDirections private constructor() {
  companion object {
    fun actionGlobalHomeFragment(): NavDirections =
        KgNaviDirections.actionGlobalHomeFragment()

    /**
     * Unlike the work-team directions, key is non-null here, so callers must supply a string
     * before navigating to pay.
     */
    fun actionGlobalPayFragment(payId: Int, key: String): NavDirections =
        KgNaviDirections.actionGlobalPayFragment(payId, key)

    fun actionGlobalLoginFragment(): NavDirections =
        KgNaviDirections.actionGlobalLoginFragment()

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
