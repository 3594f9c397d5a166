/*
 * Builds the navigation requests that leave the opening-view screen. Each companion factory
 * returns a NavDirections that pairs an action id with a Bundle of arguments, for passing to
 * NavController.navigate. The class itself cannot be instantiated. The two local actions are
 * private data classes, and the global actions delegate to KgNaviDirections.
 */
package com.valvator.frag.kai.see

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valvator.KgNaviDirections
import com.valvator.R

class SeeKaiFragmentDirections private constructor() {
  /**
   * Equality and hashing come from the data class over id and see. The bundle keys "id" and "see"
   * must match the argument names the destination reads.
   */
  private data class ActionSeeKaiFragmentToSeeCpnFragment(
    val id: Int,
    val see: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_seeKaiFragment_to_seeCpnFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("id", this.id)
      result.putString("see", this.see)
      return result
    }
  }

  /**
   * When the factory is called without an argument, seeMode defaults to false and is still written
   * to the bundle.
   */
  private data class ActionSeeKaiFragmentToQuoteEditFragment(
    val seeMode: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_seeKaiFragment_to_quoteEditFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("seeMode", this.seeMode)
      return result
    }
  }

  companion object {
    fun actionSeeKaiFragmentToSeeCpnFragment(id: Int, see: String): NavDirections =
        ActionSeeKaiFragmentToSeeCpnFragment(id, see)

    fun actionSeeKaiFragmentToQuoteEditFragment(seeMode: Boolean = false): NavDirections =
        ActionSeeKaiFragmentToQuoteEditFragment(seeMode)

    /**
     * Global actions reuse the shared KgNaviDirections factories, so they return the same
     * directions as calling those factories directly.
     */
    fun actionGlobalHomeFragment(): NavDirections =
        KgNaviDirections.actionGlobalHomeFragment()

    fun actionGlobalPayFragment(payId: Int, key: String): NavDirections =
        KgNaviDirections.actionGlobalPayFragment(payId, key)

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
