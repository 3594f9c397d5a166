/*
 * Builds the navigation directions used to leave the machine edit screen. The companion object
 * hands each global action on to KgNaviDirections. For the repair screen it wraps a RepairData in
 * a private data class, which supplies the action id and packs the item into a Bundle under the
 * "repairItem" key. Callers only ever see the NavDirections interface, and the private constructor
 * keeps the outer class from being created.
 */
package com.valvator.frag.machine

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.valvator.KgNaviDirections
import com.valvator.R
import com.valvator.frag.machine.repair.RepairData
import java.io.Serializable

class MachineEditFragmentDirections private constructor() {
    private data class ActionMachineEditFragmentToRepairFragment(val repairItem: RepairData) : NavDirections {
        override fun getActionId(): Int = R.id.action_machineEditFragment_to_repairFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Parcelable is tested before Serializable, so a type implementing both is stored as a
            // parcelable. The test is on the declared class, so every call takes the same branch.
            if (Parcelable::class.java.isAssignableFrom(RepairData::class.java)) {
                result.putParcelable("repairItem", this.repairItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RepairData::class.java)) {
                result.putSerializable("repairItem", this.repairItem as Serializable)
            } else {
                // If RepairData fits neither interface, getArguments throws instead of returning a
                // Bundle without the argument.
                throw UnsupportedOperationException(RepairData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun actionGlobalHomeFragment(): NavDirections = KgNaviDirections.actionGlobalHomeFragment()

        fun actionGlobalPayFragment(payId: Int, key: String): NavDirections =
                KgNaviDirections.actionGlobalPayFragment(payId, key)

        fun actionGlobalSelectProjectFragment(): NavDirections =
                KgNaviDirections.actionGlobalSelectProjectFragment()

        fun actionGlobalCpnFragment(): NavDirections = KgNaviDirections.actionGlobalCpnFragment()

        fun actionGlobalUserVerifyFragment(): NavDirections =
                KgNaviDirections.actionGlobalUserVerifyFragment()

        fun actionGlobalMobileVerifyFragment(): NavDirections =
                KgNaviDirections.actionGlobalMobileVerifyFragment()

        fun actionGlobalCateFragment(): NavDirections = KgNaviDirections.actionGlobalCateFragment()

        fun actionGlobalLoginFragment(): NavDirections = KgNaviDirections.actionGlobalLoginFragment()

        /**
         * Because the wrapper is a data class, two directions built from equal repair items
         * compare equal.
         */
        fun actionMachineEditFragmentToRepairFragment(repairItem: RepairData): NavDirections =
                ActionMachineEditFragmentToRepairFragment(repairItem)
    }
}
