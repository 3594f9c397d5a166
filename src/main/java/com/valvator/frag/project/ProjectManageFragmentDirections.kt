/*
 * Builds the navigation actions that lead away from the project management screen. The two local
 * actions carry no arguments. The global actions delegate to KgNaviDirections, so callers can
 * reach every destination through this one class.
 */
package com.valvator.frag.project

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valvator.KgNaviDirections
import com.valvator.R

/**
 * Never instantiated; every member lives on the companion object.
 */
class ProjectManageFragmentDirections private constructor() {
    companion object {
        fun actionProjectManageFragmentToEditProjectFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_projectManageFragment_to_editProjectFragment)

        fun actionProjectManageFragmentToDoSeretProjectFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_projectManageFragment_to_doSeretProjectFragment)

        fun actionGlobalHomeFragment() = KgNaviDirections.actionGlobalHomeFragment()

        /**
         * The pay action is the only one here that takes arguments; payId and key are passed
         * through unchanged.
         */
        fun actionGlobalPayFragment(payId: Int, key: String) =
            KgNaviDirections.actionGlobalPayFragment(payId, key)

        fun actionGlobalLoginFragment() = KgNaviDirections.actionGlobalLoginFragment()

        fun actionGlobalMobileVerifyFragment() = KgNaviDirections.actionGlobalMobileVerifyFragment()

        fun actionGlobalCateFragment() = KgNaviDirections.actionGlobalCateFragment()

        fun actionGlobalSelectProjectFragment() = KgNaviDirections.actionGlobalSelectProjectFragment()

        fun actionGlobalUserVerifyFragment() = KgNaviDirections.actionGlobalUserVerifyFragment()

        fun actionGlobalCpnFragment() = KgNaviDirections.actionGlobalCpnFragment()
    }
}
