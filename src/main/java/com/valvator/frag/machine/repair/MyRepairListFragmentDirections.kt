/*
 * Navigation actions from the repair list screen. The one local action carries a RepairData to the
 * repair screen under the key "repairItem", stored as Parcelable or Serializable according to
 * RepairData's type. The other actions delegate to KgNaviDirections. The key must match what the
 * repair screen reads.
 */
package com.valvator.frag.machine.repair

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.valvator.KgNaviDirections
import com.valvator.R
import java.io.Serializable

class MyRepairListFragmentDirections private constructor() {
    /**
     * Being a data class, two directions holding equal items compare equal. The item is written to
     * a Bundle only when getArguments is called.
     */
    private data class ActionMyRepairListFragmentToRepairFragment(
        val repairItem: RepairData
    ) : NavDirections {
        /**
         * Graph action leading from the list to repairFragment.
         */
        override fun getActionId(): Int = R.id.action_myRepairListFragment_to_repairFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // Decided per class. If RepairData is Parcelable it is parcelled, otherwise it is
            // serialized, and if it is neither, every call throws.
            if (Parcelable::class.java.isAssignableFrom(RepairData::class.java)) {
                result.putParcelable("repairItem", this.repairItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RepairData::class.java)) {
                result.putSerializable("repairItem", this.repairItem as Serializable)
            } else {
                throw UnsupportedOperationException(RepairData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        /**
         * Used by MyRepairListFragment's click handler with the tapped item.
         */
        fun actionMyRepairListFragmentToRepairFragment(repairItem: RepairData): NavDirections =
                ActionMyRepairListFragmentToRepairFragment(repairItem)

        fun actionGlobalHomeFragment(): NavDirections =
                KgNaviDirections.actionGlobalHomeFragment()

        /**
         * key is non-null here, unlike the same action in DoGlobalRepairFragmentDirections.
         */
        fun actionGlobalPayFragment(payId: Int, key: String): NavDirections =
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

        fun actionGlobalCpnFragment(): NavDirections =
                KgNaviDirections.actionGlobalCpnFragment()
    }
}
