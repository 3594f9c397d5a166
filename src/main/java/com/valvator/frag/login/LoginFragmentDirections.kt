/*
 * Navigation actions for the login screen: one local action to the registration graph, plus global
 * actions that are delegated unchanged to KgNaviDirections. The private constructor leaves it as a
 * holder for companion functions only.
 */
package com.valvator.frag.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valvator.KgNaviDirections
import com.valvator.R

class LoginFragmentDirections private constructor() {
    companion object {
        fun actionLoginFragmentToLogonNavigation(): NavDirections =
                ActionOnlyNavDirections(R.id.action_loginFragment_to_logonNavigation)

        fun actionGlobalHomeFragment() = KgNaviDirections.actionGlobalHomeFragment()

        /**
         * payId and key are forwarded unchanged to the global pay action.
         */
        fun actionGlobalPayFragment(payId: Int, key: String) = KgNaviDirections.actionGlobalPayFragment(payId, key)

        fun actionGlobalLoginFragment() = KgNaviDirections.actionGlobalLoginFragment()

        fun actionGlobalMobileVerifyFragment() = KgNaviDirections.actionGlobalMobileVerifyFragment()

        fun actionGlobalCateFragment() = KgNaviDirections.actionGlobalCateFragment()

        fun actionGlobalSelectProjectFragment() = KgNaviDirections.actionGlobalSelectProjectFragment()

        fun actionGlobalUserVerifyFragment() = KgNaviDirections.actionGlobalUserVerifyFragment()

        fun actionGlobalCpnFragment() = KgNaviDirections.actionGlobalCpnFragment()
    }
}
