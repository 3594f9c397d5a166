/*
 * Navigation actions available from the global repair payment screen. Each one delegates to the
 * matching global action in KgNaviDirections, so this screen defines no actions of its own.
 */
package com.valvator.frag.machine.repair

import androidx.navigation.NavDirections
import com.valvator.KgNaviDirections

/**
 * The private constructor leaves the companion functions as the only way in.
 */
class DoGlobalRepairFragmentDirections private constructor() {
    companion object {
        fun actionGlobalHomeFragment(): NavDirections =
                KgNaviDirections.actionGlobalHomeFragment()

        /**
         * key may be null here, and navToPay in DoGlobalRepairFragment forwards it unchanged.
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

        fun actionGlobalCpnFragment(): NavDirections =
                KgNaviDirections.actionGlobalCpnFragment()
    }
}
