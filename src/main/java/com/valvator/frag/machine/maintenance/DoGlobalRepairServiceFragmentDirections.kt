/*
 * Maps each global navigation action reachable from the global repair service screen to
 * KgNaviDirections, so the class adds no routes of its own and only forwards calls.
 */
package com.valvator.frag.machine.maintenance

import androidx.navigation.NavDirections

import com.valvator.KgNaviDirections

/**
 * Never instantiated: the constructor is private and every member sits in the companion object.
 */
class DoGlobalRepairServiceFragmentDirections private constructor() {
  companion object {
    fun actionGlobalHomeFragment(): NavDirections = KgNaviDirections.actionGlobalHomeFragment()

    /**
     * Used by DoGlobalRepairServiceFragment.navToPay; the id and the nullable key are forwarded
     * unchanged.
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
