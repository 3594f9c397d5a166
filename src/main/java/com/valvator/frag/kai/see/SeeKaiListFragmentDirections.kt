/*
 * Builds the NavDirections used to leave the list screen. The two manager actions carry a
 * selectMode flag in their argument bundle, the seeKai action carries none, and each global action
 * is passed through to KgNaviDirections. Only the companion functions are reachable, because the
 * constructor is private.
 */
package com.valvator.frag.kai.see

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valvator.KgNaviDirections
import com.valvator.R

class SeeKaiListFragmentDirections private constructor() {
  /**
   * As a data class, two directions with the same selectMode compare equal.
   */
  private data class ActionSeeKaiListFragmentToProjectManageFragment(
    val selectMode: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_seeKaiListFragment_to_projectManageFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The key must match the argument name the destination reads; the list screen always
        // passes true.
        result.putBoolean("selectMode", this.selectMode)
        return result
      }
  }

  private data class ActionSeeKaiListFragmentToNeedManageFragment(
    val selectMode: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_seeKaiListFragment_to_needManageFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("selectMode", this.selectMode)
        return result
      }
  }

  companion object {
    public fun actionSeeKaiListFragmentToProjectManageFragment(selectMode: Boolean = false):
        NavDirections = ActionSeeKaiListFragmentToProjectManageFragment(selectMode)

    public fun actionSeeKaiListFragmentToNeedManageFragment(selectMode: Boolean = false):
        NavDirections = ActionSeeKaiListFragmentToNeedManageFragment(selectMode)

    /**
     * This action has no arguments, so the generic ActionOnlyNavDirections is enough and no
     * private class is needed.
     */
    public fun actionSeeKaiListFragmentToSeeKaiFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_seeKaiListFragment_to_seeKaiFragment)

    /**
     * These pass-throughs make the global actions callable from this class as well.
     */
    public fun actionGlobalHomeFragment(): NavDirections =
        KgNaviDirections.actionGlobalHomeFragment()

    public fun actionGlobalPayFragment(payId: Int, key: String): NavDirections =
        KgNaviDirections.actionGlobalPayFragment(payId, key)

    public fun actionGlobalLoginFragment(): NavDirections =
        KgNaviDirections.actionGlobalLoginFragment()

    public fun actionGlobalMobileVerifyFragment(): NavDirections =
        KgNaviDirections.actionGlobalMobileVerifyFragment()

    public fun actionGlobalCateFragment(): NavDirections = KgNaviDirections.actionGlobalCateFragment()

    public fun actionGlobalSelectProjectFragment(): NavDirections =
        KgNaviDirections.actionGlobalSelectProjectFragment()

    public fun actionGlobalUserVerifyFragment(): NavDirections =
        KgNaviDirections.actionGlobalUserVerifyFragment()

    public fun actionGlobalCpnFragment(): NavDirections = KgNaviDirections.actionGlobalCpnFragment()
  }
}
