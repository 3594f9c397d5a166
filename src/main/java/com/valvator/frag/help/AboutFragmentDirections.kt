/*
 * Gives the about screen the app-wide navigation actions. Each call is forwarded unchanged to
 * KgNaviDirections, so callers can build directions from this screen's class.
 */
package com.valvator.frag.help

import com.valvator.KgNaviDirections

/**
 * The constructor is private, so this class is used only through its companion functions and never
 * as an instance.
 */
class AboutFragmentDirections private constructor() {
    companion object {
        fun actionGlobalHomeFragment() = KgNaviDirections.actionGlobalHomeFragment()

        fun actionGlobalPayFragment(
                payId: Int,
                key: String
        ) = KgNaviDirections.actionGlobalPayFragment(
                payId,
                key
        )

        fun actionGlobalLoginFragment() = KgNaviDirections.actionGlobalLoginFragment()

        fun actionGlobalMobileVerifyFragment() =
                KgNaviDirections.actionGlobalMobileVerifyFragment()

        fun actionGlobalCateFragment() = KgNaviDirections.actionGlobalCateFragment()

        fun actionGlobalSelectProjectFragment() =
                KgNaviDirections.actionGlobalSelectProjectFragment()

        fun actionGlobalUserVerifyFragment() = KgNaviDirections.actionGlobalUserVerifyFragment()

        fun actionGlobalCpnFragment() = KgNaviDirections.actionGlobalCpnFragment()
    }
}
