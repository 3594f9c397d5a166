/*
 * Builds NavDirections for leaving the new-need screen. The only local action goes to the edit
 * screen and carries the need id. Each global action delegates unchanged to KgNaviDirections.
 */
package com.valvator.frag.need

import android.os.Bundle

import androidx.navigation.NavDirections

import com.valvator.KgNaviDirections
import com.valvator.R

class NewNeedFragmentDirections private constructor() {
  private data class ActionNewNeedFragmentToEditNeedFragment(
    val needId: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_newNeedFragment_to_editNeedFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // The key "needId" is the argument name the edit destination reads its id under; renaming it
      // on one side only would lose the id.
      result.putInt("needId", this.needId)
      return result
    }
  }

  companion object {
    /**
     * The private data class is returned as plain NavDirections, so callers can only hand it to
     * navigate, and two instances are equal when their needId matches.
     */
    fun actionNewNeedFragmentToEditNeedFragment(needId: Int): NavDirections =
        ActionNewNeedFragmentToEditNeedFragment(needId)

    fun actionGlobalHomeFragment(): NavDirections = KgNaviDirections.actionGlobalHomeFragment()

    fun actionGlobalPayFragment(payId: Int, key: String?): NavDirections =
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
