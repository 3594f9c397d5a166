/*
 * Exposes the app-wide navigation actions under this screen's name. Each companion function
 * returns the NavDirections built by the matching KgNaviDirections call, and the pay action passes
 * payId and key through unchanged. The private constructor means the class is used only through
 * its companion functions.
 */
package com.valvator.frag.cate

import androidx.navigation.NavDirections

import com.valvator.KgNaviDirections

class NewCateFragmentDirections private constructor()  {
    companion object {
        fun actionGlobalHomeFragment(): NavDirections = KgNaviDirections.actionGlobalHomeFragment()

        fun actionGlobalPayFragment(payId : Int, key : String): NavDirections = KgNaviDirections.actionGlobalPayFragment(payId, key)

        fun actionGlobalLoginFragment(): NavDirections = KgNaviDirections.actionGlobalLoginFragment()

        fun actionGlobalMobileVerifyFragment(): NavDirections = KgNaviDirections.actionGlobalMobileVerifyFragment()

        fun actionGlobalCateFragment(): NavDirections = KgNaviDirections.actionGlobalCateFragment()

        fun actionGlobalSelectProjectFragment(): NavDirections = KgNaviDirections.actionGlobalSelectProjectFragment()

        fun actionGlobalUserVerifyFragment(): NavDirections = KgNaviDirections.actionGlobalUserVerifyFragment()

        fun actionGlobalCpnFragment(): NavDirections = KgNaviDirections.actionGlobalCpnFragment()
    }
}
