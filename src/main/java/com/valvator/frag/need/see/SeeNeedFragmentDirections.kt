/*
 * Builds the NavDirections used to leave the see-need screen. The private constructor means
 * callers can only use the companion factories. Only the project action carries arguments: its id
 * and see values are packed into a Bundle under the keys "id" and "see". The Kai action uses
 * ActionOnlyNavDirections with no arguments. The global actions delegate to KgNaviDirections, so
 * they resolve to the same directions that class builds.
 */
package com.valvator.frag.need.see

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.valvator.KgNaviDirections
import com.valvator.R

class SeeNeedFragmentDirections private constructor() {
  /**
   * Being a data class gives equality by id and see. For example, two directions built with (5,
   * "a") compare equal.
   */
  private data class ActionSeeNeedFragmentToSeeProjectFragment(
    val id: Int,
    val see: String?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_seeNeedFragment_to_seeProjectFragment

    /**
     * A new Bundle is built on each call. A null see is stored as a null string under "see", and
     * the key is still present.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
            result.putInt("id", this.id)
            result.putString("see", this.see)
        return result
      }
  }

  companion object {
    public fun actionSeeNeedFragmentToSeeProjectFragment(id: Int, see: String?): NavDirections =
        ActionSeeNeedFragmentToSeeProjectFragment(id, see)

    public fun actionSeeNeedFragmentToKaiFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_seeNeedFragment_to_kaiFragment)

    /**
     * These forward to KgNaviDirections without changes.
     */
    public fun actionGlobalHomeFragment(): NavDirections = KgNaviDirections.actionGlobalHomeFragment()

    public fun actionGlobalPayFragment(payId: Int, key: String?): NavDirections =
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
}
