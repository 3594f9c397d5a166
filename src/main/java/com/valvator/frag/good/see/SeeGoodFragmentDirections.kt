/*
 * Builds the navigation targets reachable from the see-good screen. One local action carries a
 * company id and a see string to the company screen. Each global action only forwards to
 * KgNaviDirections, so callers here need only this class. The private constructor leaves the
 * companion as the only entry point.
 */
package com.valvator.frag.good.see

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valvator.KgNaviDirections
import com.valvator.R

class SeeGoodFragmentDirections private constructor() {
  /**
   * As a data class, two actions with the same id and see compare equal.
   */
  private data class ActionSeeGoodFragmentToSeeCpnFragment(
    val id: Int,
    val see: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_seeGoodFragment_to_seeCpnFragment

    /**
     * The keys "id" and "see" must match the argument names the destination reads, or it receives
     * nothing.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("id", this.id)
      result.putString("see", this.see)
      return result
    }
  }

  companion object {
    fun actionSeeGoodFragmentToSeeCpnFragment(id: Int, see: String): NavDirections =
        ActionSeeGoodFragmentToSeeCpnFragment(id, see)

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
