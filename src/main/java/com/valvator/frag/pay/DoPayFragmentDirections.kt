/*
 * Exposes the global navigation actions of KgNaviDirections under this fragment's name, so callers
 * can navigate from the pay screen to home, pay, login and the other global destinations. Each
 * method only forwards the call. The private constructor limits use to the companion object.
 */
package com.valvator.frag.pay

import androidx.navigation.NavDirections
import com.valvator.KgNaviDirections

class DoPayFragmentDirections private constructor() {
  companion object {
    fun actionGlobalHomeFragment(): NavDirections = KgNaviDirections.actionGlobalHomeFragment()
    /**
     * Forwards payId and key unchanged as the arguments of the global pay action.
     */
    fun actionGlobalPayFragment(payId: Int, key: String): NavDirections =
      KgNaviDirections.actionGlobalPayFragment(payId, key)

    fun actionGlobalLoginFragment(): NavDirections = KgNaviDirections.actionGlobalLoginFragment()
    fun actionGlobalMobileVerifyFragment(): NavDirections = KgNaviDirections.actionGlobalMobileVerifyFragment()
    fun actionGlobalCateFragment(): NavDirections = KgNaviDirections.actionGlobalCateFragment()
    fun actionGlobalSelectProjectFragment(): NavDirections = KgNaviDirections.actionGlobalSelectProjectFragment()
    fun actionGlobalUserVerifyFragment(): NavDirections = KgNaviDirections.actionGlobalUserVerifyFragment()
    fun actionGlobalCpnFragment(): NavDirections = KgNaviDirections.actionGlobalCpnFragment()

  }
}
