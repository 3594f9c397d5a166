/*
 * Builds the NavDirections for leaving the company goods list. One local action leads to the good
 * detail screen and carries no arguments. The global actions simply forward to KgNaviDirections.
 */
package com.valvator.frag.good.see

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valvator.KgNaviDirections
import com.valvator.R

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class SeeCpnGoodListFragmentDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections holds just the action id with an empty arguments Bundle, so the
         * detail screen learns nothing about which good was chosen.
         */
        fun actionSeeCpnGoodListFragmentToSeeGoodFragment() : NavDirections =
                ActionOnlyNavDirections(R.id.action_seeCpnGoodListFragment_to_seeGoodFragment)

        fun actionGlobalHomeFragment(): NavDirections = KgNaviDirections.actionGlobalHomeFragment()

        /**
         * payId and key are passed through unchanged to KgNaviDirections.
         */
        fun actionGlobalPayFragment(
                payId: Int,
                key: String
        ): NavDirections = KgNaviDirections.actionGlobalPayFragment(payId, key)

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
