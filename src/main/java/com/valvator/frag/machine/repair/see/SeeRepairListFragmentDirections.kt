/*
 * Builds the navigation actions available from the repair-need list screen. The only action
 * defined here carries the chosen RepairData to the detail screen, and every other factory
 * forwards to KgNaviDirections unchanged. The private constructor leaves the companion functions
 * as the only way to get these objects.
 */
package com.valvator.frag.machine.repair.see

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.valvator.KgNaviDirections
import com.valvator.R
import com.valvator.frag.machine.repair.RepairData
import java.io.Serializable

class SeeRepairListFragmentDirections private constructor() {
  /**
   * A data class, so two actions that carry equal items compare equal.
   */
  private data class ActionSeeRepairListFragmentToSeeRepairFragment(
    val seeRepairItem: RepairData
  ) : NavDirections {
    /**
     * Must name an action in the navigation graph that starts from the current destination, or
     * navigate() rejects it.
     */
    override fun getActionId(): Int = R.id.action_seeRepairListFragment_to_seeRepairFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // The type check runs when the arguments are read, which is at navigation time. Parcelable
      // wins if RepairData implements both. A RepairData that implements neither fails only then,
      // through the throw below, and not when the action is created.
      if (Parcelable::class.java.isAssignableFrom(RepairData::class.java)) {
        result.putParcelable("seeRepairItem", this.seeRepairItem as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(RepairData::class.java)) {
        result.putSerializable("seeRepairItem", this.seeRepairItem as Serializable)
      } else {
        throw UnsupportedOperationException(RepairData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionSeeRepairListFragmentToSeeRepairFragment(seeRepairItem: RepairData): NavDirections =
            ActionSeeRepairListFragmentToSeeRepairFragment(seeRepairItem)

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
