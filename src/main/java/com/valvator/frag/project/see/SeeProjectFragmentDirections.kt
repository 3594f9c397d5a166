/*
 * Builds the NavDirections the see-project screen navigates with, reachable only through the
 * companion because the constructor is private. The single local action, to the see-cpn screen, is
 * a private data class carrying an id and a see string. Every global action is forwarded to
 * KgNaviDirections, so the screens share one definition of each.
 */
package com.valvator.frag.project.see

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valvator.KgNaviDirections
import com.valvator.R

class SeeProjectFragmentDirections private constructor() {
  companion object {
    public fun actionSeeProjectFragmentToSeeCpnFragment(id: Int, see: String): NavDirections =
        ActionSeeProjectFragmentToSeeCpnFragment(id, see)

    public fun actionGlobalHomeFragment(): NavDirections =
        KgNaviDirections.actionGlobalHomeFragment()

    public fun actionGlobalPayFragment(payId: Int, key: String): NavDirections =
        KgNaviDirections.actionGlobalPayFragment(payId, key)

    public fun actionGlobalLoginFragment(): NavDirections = KgNaviDirections.actionGlobalLoginFragment()

    public fun actionGlobalMobileVerifyFragment(): NavDirections =
        KgNaviDirections.actionGlobalMobileVerifyFragment()

    public fun actionGlobalCateFragment(): NavDirections = KgNaviDirections.actionGlobalCateFragment()

    public fun actionGlobalSelectProjectFragment(): NavDirections =
        KgNaviDirections.actionGlobalSelectProjectFragment()

    public fun actionGlobalUserVerifyFragment(): NavDirections =
        KgNaviDirections.actionGlobalUserVerifyFragment()

    public fun actionGlobalCpnFragment(): NavDirections = KgNaviDirections.actionGlobalCpnFragment()
  }

  /**
   * getArguments packs the two fields under the keys "id" and "see", so id 7 with see "a" yields a
   * Bundle holding exactly those two entries. These keys must match the argument names the
   * destination reads.
   */
  private data class ActionSeeProjectFragmentToSeeCpnFragment(
    public val id: Int,
    public val see: String
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_seeProjectFragment_to_seeCpnFragment

    public override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("id", this.id)
      result.putString("see", this.see)
      return result
    }
  }
}
