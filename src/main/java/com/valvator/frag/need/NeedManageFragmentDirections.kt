/*
 * Builds the navigation actions reachable from the need-management screen. One local action opens
 * the edit screen with a needId. The global actions are handed straight to KgNaviDirections.
 * Callers only get NavDirections from the companion, since the class itself cannot be
 * instantiated.
 */
package com.valvator.frag.need

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valvator.KgNaviDirections
import com.valvator.R

class NeedManageFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same needId compare equal, and only the needId varies,
   * because the action id is fixed.
   */
  private data class ActionNeedManageFragmentToEditNeedFragment(
    val needId: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_needManageFragment_to_editNeedFragment

    @Suppress("CanBeVal", "LocalVariableName")
    override fun getArguments(): Bundle {
        val __outBundle = Bundle()
        // Only the needId is packed, so "needId" is the one key a receiving screen can look up.
        __outBundle.putInt("needId", this.needId)
        return __outBundle
      }
  }

  companion object {
    fun actionNeedManageFragmentToEditNeedFragment(needId: Int): NavDirections =
        ActionNeedManageFragmentToEditNeedFragment(needId)

    fun actionGlobalHomeFragment(): NavDirections = KgNaviDirections.actionGlobalHomeFragment()

    /**
     * The payId and key pass through unchanged to the shared global pay action.
     */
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
