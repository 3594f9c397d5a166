/*
 * Builds the navigation actions that can leave the Kai list screen. Only the action to the Kai
 * detail screen is local. Every other action is passed on unchanged to the matching
 * KgNaviDirections method.
 */
package com.valvator.frag.kai

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valvator.KgNaviDirections
import com.valvator.R

/**
 * The private constructor means the companion methods are the only way to use this class.
 */
class MyKaiListFragmentDirections private constructor() {
    companion object {
        /**
         * This action carries no arguments, so the selected item travels through KaiPass instead.
         */
        fun actionMyKaiListFragmentToKaiFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_myKaiListFragment_to_kaiFragment)

        fun actionGlobalHomeFragment(): NavDirections =
            KgNaviDirections.actionGlobalHomeFragment()

        /**
         * payId and key are passed through as given.
         */
        fun actionGlobalPayFragment(payId: Int, key: String): NavDirections =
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

        fun actionGlobalCpnFragment(): NavDirections =
            KgNaviDirections.actionGlobalCpnFragment()
    }
}
