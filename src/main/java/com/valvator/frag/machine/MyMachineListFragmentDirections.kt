/*
 * Builds the navigation actions that leave the machine list. The add-machine action carries the
 * seller flag in its argument Bundle. The edit and repair actions are plain action ids with no
 * arguments. The global actions hand off to KgNaviDirections.
 */
package com.valvator.frag.machine

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valvator.KgNaviDirections
import com.valvator.R

/**
 * The private constructor means callers use only the companion's factory functions.
 */
class MyMachineListFragmentDirections private constructor() {
  /**
   * Private, so callers see only the NavDirections returned by the factory below. Its getArguments
   * writes seller under the same key that MyMachineListFragmentArgs reads.
   */
  private data class ActionMyMachineListFragmentToAddMyMachineFragment(
    val seller: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_myMachineListFragment_to_addMyMachineFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("seller", this.seller)
      return result
    }
  }

  companion object {
    fun actionMyMachineListFragmentToAddMyMachineFragment(seller: Boolean = false): NavDirections =
        ActionMyMachineListFragmentToAddMyMachineFragment(seller)

    /**
     * ActionOnlyNavDirections supplies an empty argument Bundle, so the edit screen gets no
     * machine data through this action.
     */
    fun actionMyMachineListFragmentToMachineEditFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myMachineListFragment_to_machineEditFragment)

    fun actionMyMachineListFragmentToMyRepairListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myMachineListFragment_to_myRepairListFragment)

    /**
     * This and the following global actions return whatever KgNaviDirections builds, passing payId
     * and key through unchanged.
     */
    fun actionGlobalHomeFragment(): NavDirections = KgNaviDirections.actionGlobalHomeFragment()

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
