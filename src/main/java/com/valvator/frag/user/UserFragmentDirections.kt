/*
 * Gathers the navigation directions reachable from the user screen. One is an action-only
 * direction to the verification screen built from its action id, and the rest are global actions
 * forwarded unchanged to KgNaviDirections. The private constructor leaves the companion functions
 * as the only entry points.
 */
package com.valvator.frag.user

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valvator.KgNaviDirections
import com.valvator.R

class UserFragmentDirections private constructor() {
    companion object {
        /**
         * Uses the same action id that display passes to navigate directly.
         */
        fun actionUserFragmentToUserVerifyFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_userFragment_to_userVerifyFragment)

        fun actionGlobalHomeFragment(): NavDirections = KgNaviDirections.actionGlobalHomeFragment()

        /**
         * payId and key go unchanged into the global pay action.
         */
        fun actionGlobalPayFragment(
            payId: Int,
            key: String,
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
