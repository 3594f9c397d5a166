/*
 * Builds the navigation actions that leave the need-edit screen. One local action goes to
 * DoGlobalFragment, and its id and key are packed into a Bundle when the arguments are requested.
 * The remaining actions are global and delegate to KgNaviDirections.
 */
package com.valvator.frag.need

import android.os.Bundle

import androidx.navigation.NavDirections

import com.valvator.KgNaviDirections
import com.valvator.R

class EditNeedFragmentDirections private constructor() {
  /**
   * Callers see this only as NavDirections, through the companion factory. As a data class, two
   * instances with equal id and key compare equal.
   */
  private data class ActionEditNeedFragmentToDoGlobalFragment(
    val id: Int,
    val key: String?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_editNeedFragment_to_doGlobalFragment

    /**
     * Uses the same "id" and "key" names that DoGlobalFragmentArgs.fromBundle reads, so renaming
     * either side breaks the handoff.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("id", this.id)
      result.putString("key", this.key)
      return result
    }
  }

  companion object {
    fun actionEditNeedFragmentToDoGlobalFragment(id: Int, key: String?): NavDirections =
        ActionEditNeedFragmentToDoGlobalFragment(id, key)

    fun actionGlobalHomeFragment(): NavDirections =
        KgNaviDirections.actionGlobalHomeFragment()

    fun actionGlobalPayFragment(payId: Int, key: String?): NavDirections =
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

    fun actionGlobalCpnFragment(): NavDirections = KgNaviDirections.actionGlobalCpnFragment()
  }
}
