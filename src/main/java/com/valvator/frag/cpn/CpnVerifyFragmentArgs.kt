/*
 * Carries the verifyMode navigation argument in a Bundle under the key "verifyMode". toBundle
 * writes the argument, and fromBundle rebuilds the args object, requiring the key to be present
 * and non-null.
 */
package com.valvator.frag.cpn

import android.os.Bundle
import androidx.navigation.NavArgs

data class CpnVerifyFragmentArgs(
        val verifyMode: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("verifyMode", this.verifyMode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CpnVerifyFragmentArgs {
            // Set before reading so values are unparceled with this app's class loader.
            bundle.classLoader = CpnVerifyFragmentArgs::class.java.classLoader
            val __verifyMode : String
            if (bundle.containsKey("verifyMode")) {
                // A key present but holding null and a missing key both throw
                // IllegalArgumentException, each with its own message.
                __verifyMode = bundle.getString("verifyMode") ?: throw IllegalArgumentException("Argument \"verifyMode\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"verifyMode\" is missing and does not have an android:defaultValue")
            }
            return CpnVerifyFragmentArgs(__verifyMode)
        }
    }
}
