package com.valvator

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The global actions of the kgNavi graph. Every fragment's directions class forwards its global
 * actions here, so each one is defined once. The private constructor leaves the companion factories
 * as the only way in.
 */
class KgNaviDirections private constructor() {
  /**
   * The bundle keys "payId" and "key" match what PayFragmentArgs.fromBundle reads. A null key is
   * still stored, so the required "key" entry is always present.
   */
  private data class ActionGlobalPayFragment(
    val payId: Int,
    val key: String?
  ) : NavDirections {
    /**
     * Must name an action reachable from the current destination, or NavController.navigate throws
     * IllegalArgumentException.
     */
    override fun getActionId(): Int = R.id.action_global_payFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("payId", this.payId)
      // A null key is written as well, so PayFragmentArgs finds the "key" entry even when it holds
      // null.
      result.putString("key", this.key)
      return result
    }
  }

  companion object {
    /**
     * Every global action except the pay action carries no arguments, so ActionOnlyNavDirections
     * with just the action id is enough.
     */
    fun actionGlobalHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_homeFragment)

    /**
     * key may be null, matching PayFragmentArgs.
     */
    fun actionGlobalPayFragment(payId: Int, key: String?): NavDirections =
        ActionGlobalPayFragment(payId, key)

    /**
     * Takes no arguments. The destination must not require any, since the bundle is empty.
     */
    fun actionGlobalLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_loginFragment)

    fun actionGlobalMobileVerifyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_mobileVerifyFragment)

    fun actionGlobalCateFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_cateFragment)

    fun actionGlobalSelectProjectFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_selectProjectFragment)

    fun actionGlobalUserVerifyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_userVerifyFragment)

    fun actionGlobalCpnFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_cpnFragment)
  }
}
