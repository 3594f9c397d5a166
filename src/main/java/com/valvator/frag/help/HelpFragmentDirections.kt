/*
 * Builds the navigation directions that start from the help screen. The three screen-specific
 * actions wrap their action id in an ActionOnlyNavDirections, which carries no arguments. The
 * remaining functions forward unchanged to KgNaviDirections for actions that can be reached from
 * any screen.
 */
package com.valvator.frag.help

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valvator.KgNaviDirections
import com.valvator.R

/**
 * Not instantiable; it is used only through its companion.
 */
class HelpFragmentDirections private constructor() {
    companion object {
        /**
         * HelpFragment passes these same ids straight to navigate(), so both forms reach the same
         * destination.
         */
        fun actionHelpFragmentToAboutFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_helpFragment_to_aboutFragment)

        fun actionHelpFragmentToContackKaiGaoFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_helpFragment_to_contackKaiGaoFragment)

        fun actionHelpFragmentToUserGuideFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_helpFragment_to_userGuideFragment)

        fun actionGlobalHomeFragment() = KgNaviDirections.actionGlobalHomeFragment()

        /**
         * Both arguments are passed through in order to the global pay action.
         */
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

        fun actionGlobalCateFragment() =
            KgNaviDirections.actionGlobalCateFragment()

        fun actionGlobalSelectProjectFragment() =
            KgNaviDirections.actionGlobalSelectProjectFragment()

        fun actionGlobalUserVerifyFragment() =
            KgNaviDirections.actionGlobalUserVerifyFragment()

        fun actionGlobalCpnFragment() = KgNaviDirections.actionGlobalCpnFragment()
    }
}
