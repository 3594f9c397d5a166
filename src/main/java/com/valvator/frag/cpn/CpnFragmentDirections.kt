/*
 * Builds the navigation directions that the company screen uses. The global actions pass straight
 * through to KgNaviDirections, so their destinations and arguments are set there. The two actions
 * declared on the company screen wrap a bare action id in ActionOnlyNavDirections. Callers reach
 * everything through the companion object and hand the result to a NavController.
 */
package com.valvator.frag.cpn

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valvator.KgNaviDirections
import com.valvator.R

/**
 * The private constructor blocks instances, so the factories are reached only as
 * CpnFragmentDirections.actionX().
 */
class CpnFragmentDirections private constructor() {
    companion object {
        fun actionGlobalHomeFragment(): NavDirections {
            return KgNaviDirections.actionGlobalHomeFragment()
        }

        /**
         * payId and key are forwarded unchanged; key may be null, and KgNaviDirections decides how
         * a null key reaches the pay screen.
         */
        fun actionGlobalPayFragment(payId: Int, key: String?): NavDirections {
            return KgNaviDirections.actionGlobalPayFragment(payId, key)
        }

        fun actionGlobalLoginFragment(): NavDirections {
            return KgNaviDirections.actionGlobalLoginFragment()
        }

        fun actionGlobalMobileVerifyFragment(): NavDirections {
            return KgNaviDirections.actionGlobalMobileVerifyFragment()
        }

        fun actionGlobalCateFragment(): NavDirections {
            return KgNaviDirections.actionGlobalCateFragment()
        }

        fun actionGlobalSelectProjectFragment(): NavDirections {
            return KgNaviDirections.actionGlobalSelectProjectFragment()
        }

        fun actionGlobalUserVerifyFragment(): NavDirections {
            return KgNaviDirections.actionGlobalUserVerifyFragment()
        }

        fun actionGlobalCpnFragment(): NavDirections {
            return KgNaviDirections.actionGlobalCpnFragment()
        }

        /**
         * 转认证选项
         */
        fun actionCpnFragmentToCpnVerifyOptionFragment(): NavDirections {
            // ActionOnlyNavDirections carries an action id with an empty argument bundle, so the
            // verification options screen gets no arguments from here.
            return ActionOnlyNavDirections(R.id.action_cpnFragment_to_cpnVerifyOptionFragment)
        }

        /**
         * 转劳务公司
         */
        fun actionCpnFragmentToWorkTeamCpnFragment(): NavDirections {
            // Like the verify option action, this sends no arguments; any data the work team
            // screen needs must come from elsewhere.
            return ActionOnlyNavDirections(R.id.action_cpnFragment_to_workTeamCpnFragment)
        }
    }
}
