/*
 * Typed holder for the one required argument of the global repair payment screen, converted to and
 * from a Bundle under the key "itemData". toBundle stores RepairData as Parcelable or
 * Serializable, depending on which interface its class implements. fromBundle reads it back and
 * rejects a missing or null value. Both sides must use the same key for the round trip to work.
 */
package com.valvator.frag.machine.repair

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class DoGlobalRepairFragmentArgs(
    val itemData: RepairData
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the class, not the instance, so every item takes the same branch. If
        // RepairData implements both interfaces, Parcelable wins.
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

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DoGlobalRepairFragmentArgs {
            // Uses this class's loader so the stored RepairData can be unparcelled or
            // deserialized.
            bundle.classLoader = DoGlobalRepairFragmentArgs::class.java.classLoader
            val __itemData : RepairData?
            if (bundle.containsKey("itemData")) {
                if (Parcelable::class.java.isAssignableFrom(RepairData::class.java) ||
                        Serializable::class.java.isAssignableFrom(RepairData::class.java)) {
                    // bundle.get returns whichever form was stored, so one cast covers both the
                    // Parcelable and the Serializable case.
                    __itemData = bundle.get("itemData") as RepairData?
                } else {
                    throw UnsupportedOperationException(RepairData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null fails here, and an absent key fails below,
                // because itemData has no default value.
                if (__itemData == null) {
                    throw IllegalArgumentException("Argument \"itemData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"itemData\" is missing and does not have an android:defaultValue")
            }
            return DoGlobalRepairFragmentArgs(__itemData)
        }
    }
}
