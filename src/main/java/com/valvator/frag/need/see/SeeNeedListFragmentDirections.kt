/*
 * Builds the NavDirections used to leave the need list screen. Actions local to this screen map to
 * their action ids. The one with an argument packs selectMode into a Bundle, and the global
 * actions forward to KgNaviDirections. The private constructor leaves the companion factories as
 * the only entry point.
 */
package com.valvator.frag.need.see

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valvator.KgNaviDirections
import com.valvator.R

class SeeNeedListFragmentDirections private constructor() {
  /**
   * Private, so callers only see it as NavDirections returned from the factory. Being a data
   * class, two instances with the same selectMode are equal.
   */
  private data class ActionSeeNeddListFragmentToCpnLocationManageFragment(
    val selectMode: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_seeNeddListFragment_to_cpnLocationManageFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The destination reads the argument under this key, so the two names must match.
      result.putBoolean("selectMode", this.selectMode)
      return result
    }
  }

  companion object {
    /**
     * Carries only the action id, with an empty arguments Bundle.
     */
    fun actionSeeNeddListFragmentToSeeNeedFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_seeNeddListFragment_to_seeNeedFragment)

    /**
     * Defaults to false. The list screen passes true to open address management for picking.
     */
    fun actionSeeNeddListFragmentToCpnLocationManageFragment(selectMode: Boolean = false):
        NavDirections = ActionSeeNeddListFragmentToCpnLocationManageFragment(selectMode)

    /**
     * The global actions below only forward, so changes belong in KgNaviDirections.
     */
    fun actionGlobalHomeFragment(): NavDirections =
        KgNaviDirections.actionGlobalHomeFragment()

    fun actionGlobalPayFragment(payId: Int, paySelectMoneyKey: String): NavDirections =
        KgNaviDirections.actionGlobalPayFragment(payId, paySelectMoneyKey)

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
