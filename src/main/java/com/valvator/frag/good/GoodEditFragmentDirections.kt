/*
 * Exposes global navigation actions for the good edit screen as companion functions. Each one
 * forwards directly to the matching KgNaviDirections call, and the private constructor stops the
 * class from being instantiated.
 */
package com.valvator.frag.good

import androidx.navigation.NavDirections

import com.valvator.KgNaviDirections

class GoodEditFragmentDirections private constructor() {

    companion object {

        fun actionGlobalHomeFragment(): NavDirections = KgNaviDirections.actionGlobalHomeFragment()

        /**
         * payId and key are passed through unchanged to the pay destination.
         */
        fun actionGlobalPayFragment(payId: Int, key: String): NavDirections = KgNaviDirections.actionGlobalPayFragment(payId, key)

        fun actionGlobalLoginFragment(): NavDirections = KgNaviDirections.actionGlobalLoginFragment()

        fun actionGlobalMobileVerifyFragment(): NavDirections = KgNaviDirections.actionGlobalMobileVerifyFragment()

        fun actionGlobalCateFragment(): NavDirections = KgNaviDirections.actionGlobalCateFragment()

        fun actionGlobalSelectProjectFragment(): NavDirections = KgNaviDirections.actionGlobalSelectProjectFragment()

        fun actionGlobalUserVerifyFragment(): NavDirections = KgNaviDirections.actionGlobalUserVerifyFragment()

        fun actionGlobalCpnFragment(): NavDirections = KgNaviDirections.actionGlobalCpnFragment()
    }
}
