/*
 * Gives this screen its navigation actions by passing each call unchanged to the matching global
 * action in KgNaviDirections. Callers here get the same destinations and arguments that the shared
 * actions define.
 */
package com.valvator.frag.help.cs

import androidx.navigation.NavDirections
import com.valvator.KgNaviDirections

/**
 * The private constructor leaves only the companion functions usable.
 */
class ContackKaiGaoFragmentDirections private constructor() {
  companion object {
    fun actionGlobalHomeFragment(): NavDirections =
        KgNaviDirections.actionGlobalHomeFragment()

    /**
     * payId and the nullable key pass through as given, with no checks here.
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
