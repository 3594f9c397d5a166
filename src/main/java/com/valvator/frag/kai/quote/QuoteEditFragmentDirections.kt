/*
 * Gives the quote edit screen its global navigation actions, each returning the NavDirections
 * built by KgNaviDirections, so callers need no instance of this class.
 */
package com.valvator.frag.kai.quote

import androidx.navigation.NavDirections
import com.valvator.KgNaviDirections

/**
 * The private constructor allows no instances, so every action is reached through the companion.
 */
class QuoteEditFragmentDirections private constructor() {
    companion object {
        fun actionGlobalHomeFragment(): NavDirections = KgNaviDirections.actionGlobalHomeFragment()

        /**
         * Both payId and key are passed through unchanged to the shared pay action.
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
