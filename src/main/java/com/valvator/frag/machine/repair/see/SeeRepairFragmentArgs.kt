/*
 * Holds the single required RepairData navigation argument for the repair screen and converts it
 * to and from a Bundle under the key seeRepairItem. Both directions check at runtime whether
 * RepairData is Parcelable or Serializable. If it is neither, they throw
 * UnsupportedOperationException.
 */
package com.valvator.frag.machine.repair.see

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.valvator.frag.machine.repair.RepairData
import java.io.Serializable

data class SeeRepairFragmentArgs(val seeRepairItem: RepairData) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tried first, so a type implementing both interfaces is stored as a Parcelable.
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

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SeeRepairFragmentArgs {
      // The class loader is set so the bundle can rebuild RepairData when the stored value is
      // read.
      bundle.classLoader = SeeRepairFragmentArgs::class.java.classLoader
      val __seeRepairItem : RepairData?
      if (bundle.containsKey("seeRepairItem")) {
        if (Parcelable::class.java.isAssignableFrom(RepairData::class.java) ||
            Serializable::class.java.isAssignableFrom(RepairData::class.java)) {
          __seeRepairItem = bundle.get("seeRepairItem") as RepairData?
        } else {
          throw UnsupportedOperationException(RepairData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The argument is non-null, so a present key holding null is rejected here, and a missing
        // key is rejected below.
        if (__seeRepairItem == null) {
          throw IllegalArgumentException("Argument \"seeRepairItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"seeRepairItem\" is missing and does not have an android:defaultValue")
      }
      return SeeRepairFragmentArgs(__seeRepairItem)
    }
  }
}
