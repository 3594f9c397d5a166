/*
 * Provides typed NavDirections for leaving the user verification screen. They sit in the companion
 * of a class whose private constructor blocks instances. One action goes straight to the
 * verify-execution screen, and every other factory forwards to the app-wide KgNaviDirections
 * global actions.
 */
package com.valvator.frag.user

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valvator.KgNaviDirections
import com.valvator.R

class UserVerifyFragmentDirections private constructor() {
  companion object {
    /**
     * Carries no arguments, so ActionOnlyNavDirections wraps just the action id.
     */
    fun actionUserVerifyFragmentToDoUserVerifyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_userVerifyFragment_to_doUserVerifyFragment)

    fun actionGlobalHomeFragment(): NavDirections = KgNaviDirections.actionGlobalHomeFragment()

    /**
     * The only factory with parameters; payId and key are passed to the global pay action as
     * given.
     */
    fun actionGlobalPayFragment(payId: Int, key: String): NavDirections =
        KgNaviDirections.actionGlobalPayFragment(payId, key)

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
