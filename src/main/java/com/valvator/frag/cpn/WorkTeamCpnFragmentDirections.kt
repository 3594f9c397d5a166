/*
 * Exposes this fragment's navigation actions as factories that each pass straight through to the
 * matching KgNaviDirections action; the private constructor leaves the companion as the only way
 * in.
 */
package com.valvator.frag.cpn

import androidx.navigation.NavDirections
import com.valvator.KgNaviDirections

class WorkTeamCpnFragmentDirections private constructor() {
  companion object {
    fun actionGlobalHomeFragment(): NavDirections =
        KgNaviDirections.actionGlobalHomeFragment()

    /**
     * The key is nullable here, so a caller without a key can still navigate to pay and null is
     * passed on unchanged.
     */
    fun actionGlobalPayFragment(payId: Int, key: String?): NavDirections =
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
