/*
 * Builds the NavDirections that leave the repair screen. One action carries a RepairData argument,
 * one carries no argument, and the global actions are forwarded to KgNaviDirections. The
 * constructor is private, so callers get directions only through the companion functions. The
 * navigation controller then reads the action id and argument bundle from the returned object.
 */
package com.valvator.frag.machine.repair

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valvator.KgNaviDirections
import com.valvator.R
import java.io.Serializable

class RepairFragmentDirections private constructor() {
  /**
   * As a data class, two directions built with equal itemData compare equal.
   */
  private data class ActionRepairFragmentToDoGlobalRepairFragment(
    val itemData: RepairData
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_repairFragment_to_doGlobalRepairFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // The check is made against the RepairData class, not the instance. Parcelable is chosen
        // when both interfaces match. When neither matches, no bundle is returned and the call
        // throws.
        if (Parcelable::class.java.isAssignableFrom(RepairData::class.java)) {
          result.putParcelable("itemData", this.itemData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RepairData::class.java)) {
          result.putSerializable("itemData", this.itemData as Serializable)
        } else {
          throw UnsupportedOperationException(RepairData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionRepairFragmentToMachineEditFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_repairFragment_to_machineEditFragment)

    /**
     * The destination finds the item in the bundle under the key itemData.
     */
    fun actionRepairFragmentToDoGlobalRepairFragment(itemData: RepairData): NavDirections =
        ActionRepairFragmentToDoGlobalRepairFragment(itemData)

    fun actionGlobalHomeFragment(): NavDirections = KgNaviDirections.actionGlobalHomeFragment()

    /**
     * payId and key are passed through unchanged, and key may be null.
     */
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
