/*
 * Carries the RepairData navigation argument to and from a Bundle under the key repairItem.
 * toBundle stores it as Parcelable or, failing that, as Serializable, and it decides this by
 * checking RepairData's class at runtime. fromBundle reads it back and throws on a missing key or
 * a null value.
 */
package com.valvator.frag.machine.repair

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class RepairFragmentArgs(
  val repairItem: RepairData
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both is stored as Parcelable.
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

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RepairFragmentArgs {
      // Sets the class loader before reading so the stored RepairData can be unmarshalled with the
      // app's classes.
      bundle.setClassLoader(RepairFragmentArgs::class.java.classLoader)
      val __repairItem : RepairData?
      if (bundle.containsKey("repairItem")) {
        if (Parcelable::class.java.isAssignableFrom(RepairData::class.java) ||
            Serializable::class.java.isAssignableFrom(RepairData::class.java)) {
          // bundle.get returns the value whichever way it was stored, so one cast covers both
          // forms.
          __repairItem = bundle.get("repairItem") as RepairData?
        } else {
          throw UnsupportedOperationException(RepairData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__repairItem == null) {
          throw IllegalArgumentException("Argument \"repairItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The argument has no default value, so a missing key fails here.
        throw IllegalArgumentException("Required argument \"repairItem\" is missing and does not have an android:defaultValue")
      }
      return RepairFragmentArgs(__repairItem)
    }
  }
}
