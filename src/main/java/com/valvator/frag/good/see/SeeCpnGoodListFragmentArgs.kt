/*
 * Carries the company goods screen's two arguments, cpnId and cpnSee, to and from a Bundle under
 * those same key names. fromBundle requires both keys and rejects a null cpnSee. A missing
 * argument therefore fails at once with IllegalArgumentException instead of falling back to a
 * default.
 */
package com.valvator.frag.good.see

import android.os.Bundle
import androidx.navigation.NavArgs

data class SeeCpnGoodListFragmentArgs(
    val cpnId: Int,
    val cpnSee: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("cpnId", this.cpnId)
        result.putString("cpnSee", this.cpnSee)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SeeCpnGoodListFragmentArgs {
            // Lets the Bundle unmarshal its values with this app's class loader.
            bundle.classLoader = SeeCpnGoodListFragmentArgs::class.java.classLoader
            val __cpnId : Int
            if (bundle.containsKey("cpnId")) {
                __cpnId = bundle.getInt("cpnId")
            } else {
                throw IllegalArgumentException("Required argument \"cpnId\" is missing and does not have an android:defaultValue")
            }
            val __cpnSee : String?
            if (bundle.containsKey("cpnSee")) {
                __cpnSee = bundle.getString("cpnSee")
                // containsKey is true even when the stored value is null, so null needs its own
                // check.
                if (__cpnSee == null) {
                    throw IllegalArgumentException("Argument \"cpnSee\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cpnSee\" is missing and does not have an android:defaultValue")
            }
            return SeeCpnGoodListFragmentArgs(__cpnId, __cpnSee)
        }
    }
}
