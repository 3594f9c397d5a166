/*
 * Supplies NavDirections objects for each navigation action available from AddGoodFragment. Local
 * actions build their own directions. The global ones delegate to KgNaviDirections, so callers
 * need only this class.
 */
package com.valvator.frag.good

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valvator.KgNaviDirections
import com.valvator.R

class AddGoodFragmentDirections private constructor() {
  /**
   * The seller flag defaults to false. Being a data class, two instances with the same flag
   * compare equal.
   */
  private data class ActionAddGoodFragmentToAddMyMachineFragment(
    val seller: Boolean = false
  ) : NavDirections {
    /**
     * A fresh Bundle is built on every call, holding the flag under the key "seller".
     */
    override fun getArguments(): Bundle = Bundle().apply {
        putBoolean("seller", this@ActionAddGoodFragmentToAddMyMachineFragment.seller)
      }

    override fun getActionId(): Int = R.id.action_addGoodFragment_to_addMyMachineFragment
  }

  companion object {
    /**
     * This action takes no arguments, so ActionOnlyNavDirections carrying just the action id is
     * enough.
     */
    fun actionAddGoodFragmentToGoodEditFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addGoodFragment_to_goodEditFragment)

    fun actionAddGoodFragmentToAddMyMachineFragment(seller: Boolean = false): NavDirections =
        ActionAddGoodFragmentToAddMyMachineFragment(seller)

    fun actionGlobalHomeFragment(): NavDirections = KgNaviDirections.actionGlobalHomeFragment()

    /**
     * payId and key are passed through unchanged to the global pay action.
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
