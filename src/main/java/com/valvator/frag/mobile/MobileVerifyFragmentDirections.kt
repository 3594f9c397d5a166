/*
 * Builds navigation actions by delegating each global action to KgNaviDirections, so callers can
 * use this fragment's name instead. The private constructor leaves the companion functions as the
 * only way to reach them.
 */
package com.valvator.frag.mobile

import androidx.navigation.NavDirections
import com.valvator.KgNaviDirections

class MobileVerifyFragmentDirections private constructor() {
    companion object {
        fun actionGlobalHomeFragment(): NavDirections {
            return KgNaviDirections.actionGlobalHomeFragment()
        }

        /**
         * payId and key pass through unchanged as the pay action's arguments.
         */
        fun actionGlobalPayFragment(payId: Int, key: String): NavDirections {
            return KgNaviDirections.actionGlobalPayFragment(payId, key)
        }

        fun actionGlobalLoginFragment(): NavDirections {
            return KgNaviDirections.actionGlobalLoginFragment()
        }

        /**
         * This is the action the fragment's back handler uses to reopen itself.
         */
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
    }


}
