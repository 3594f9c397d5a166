/*
 * Builds the NavDirections objects used to leave this screen. The two local actions are private
 * data classes that can only be reached through the companion factories, and each pairs a resource
 * action id with a bundle holding cpnId and cpnSee. The global actions delegate directly to
 * KgNaviDirections. The private constructor means the class is used only through its companion.
 */
package com.valvator.frag.cpn.see

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valvator.KgNaviDirections
import com.valvator.R

class SeeCpnFragmentDirections private constructor() {
    private data class ActionSeeCpnFragmentToSeeCpnMachineListFragment(
        val cpnId: Int,
        val cpnSee: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_seeCpnFragment_to_seeCpnMachineListFragment

        /**
         * The receiving screen must read the keys cpnId and cpnSee, which differ from this
         * screen's own id and see keys.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("cpnId", this.cpnId)
            result.putString("cpnSee", this.cpnSee)
            return result
        }
    }

    private data class ActionSeeCpnFragmentToSeeCpnGoodListFragment(
        val cpnId: Int,
        val cpnSee: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_seeCpnFragment_to_seeCpnGoodListFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("cpnId", this.cpnId)
            result.putString("cpnSee", this.cpnSee)
            return result
        }
    }

    companion object {
        /**
         * The NavDirections return type hides the private classes; because they are data classes,
         * two actions with equal cpnId and cpnSee compare equal.
         */
        fun actionSeeCpnFragmentToSeeCpnMachineListFragment(cpnId: Int, cpnSee: String):
                NavDirections = ActionSeeCpnFragmentToSeeCpnMachineListFragment(cpnId, cpnSee)

        fun actionSeeCpnFragmentToSeeCpnGoodListFragment(cpnId: Int, cpnSee: String):
                NavDirections = ActionSeeCpnFragmentToSeeCpnGoodListFragment(cpnId, cpnSee)

        /**
         * Each global factory returns whatever KgNaviDirections builds, unchanged.
         */
        fun actionGlobalHomeFragment(): NavDirections = KgNaviDirections.actionGlobalHomeFragment()

        fun actionGlobalPayFragment(payId: Int, key: String): NavDirections =
                KgNaviDirections.actionGlobalPayFragment(payId, key)

        fun actionGlobalLoginFragment(): NavDirections =
                KgNaviDirections.actionGlobalLoginFragment()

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
