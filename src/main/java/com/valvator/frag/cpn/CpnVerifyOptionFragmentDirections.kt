/*
 * Builds navigation directions for the coupon verify-option screen. Its one local action, to the
 * verify screen, carries a verify-mode string in a Bundle, and each global action is delegated to
 * KgNaviDirections.
 */
package com.valvator.frag.cpn

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valvator.KgNaviDirections
import com.valvator.R

/**
 * The private constructor allows no instances, so callers use only the companion's factory
 * functions.
 */
class CpnVerifyOptionFragmentDirections private constructor() {
    /**
     * Being a data class, two instances with the same verifyMode compare equal, and callers only
     * ever see it as NavDirections.
     */
    private data class ActionCpnVerifyOptionFragmentToCpnVerifyFragment(
        val verifyMode: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_cpnVerifyOptionFragment_to_cpnVerifyFragment

        override fun getArguments(): Bundle {
            // A fresh Bundle is built on every call, so callers never share or mutate one result.
            val result = Bundle()
            result.putString("verifyMode", this.verifyMode)
            return result
        }
    }

    companion object {
        fun actionCpnVerifyOptionFragmentToCpnVerifyFragment(verifyMode: String): NavDirections =
                ActionCpnVerifyOptionFragmentToCpnVerifyFragment(verifyMode)

        /**
         * Global actions add nothing of their own; their ids and arguments come from
         * KgNaviDirections.
         */
        fun actionGlobalHomeFragment(): NavDirections =
            KgNaviDirections.actionGlobalHomeFragment()

        /**
         * payId and the nullable key pass through unchanged.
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
