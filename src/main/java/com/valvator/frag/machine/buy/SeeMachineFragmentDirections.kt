/*
 * Builds the navigation actions available from the machine detail screen. The one local action
 * carries the company `id` and `see` value to the company screen as a Bundle, and every global
 * action is delegated to `KgNaviDirections`. The private constructor leaves the companion
 * functions as the only entry points.
 */
package com.valvator.frag.machine.buy

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valvator.KgNaviDirections
import com.valvator.R

class SeeMachineFragmentDirections private constructor() {
  /**
   * As a data class, two actions with equal `id` and `see` compare equal.
   */
  private data class ActionSeeMachineFragmentToSeeCpnFragment(
    val id: Int,
    val see: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_seeMachineFragment_to_seeCpnFragment

    /**
     * A new Bundle is built on each call. The "id" and "see" keys must match the argument names
     * the destination reads.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("id", this.id)
      result.putString("see", this.see)
      return result
    }
  }

  companion object {
    fun actionSeeMachineFragmentToSeeCpnFragment(id: Int, see: String): NavDirections =
        ActionSeeMachineFragmentToSeeCpnFragment(id, see)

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
