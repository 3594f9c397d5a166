/*
 * Carries the two arguments this screen needs: toBundle stores id and see under keys of the same
 * names, and fromBundle reads them back, throwing IllegalArgumentException when either key is
 * absent or see is null.
 */
package com.valvator.frag.cpn.see

import android.os.Bundle
import androidx.navigation.NavArgs

data class SeeCpnFragmentArgs(
    val id: Int,
    val see: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("id", this.id)
        result.putString("see", this.see)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SeeCpnFragmentArgs {
            // Set before any read so that values are unparceled with this class's loader.
            bundle.classLoader = SeeCpnFragmentArgs::class.java.classLoader
            val __id : Int
            // containsKey is checked first because getInt returns 0 for a missing key, which could
            // not be told apart from a real id of 0.
            if (bundle.containsKey("id")) {
                __id = bundle.getInt("id")
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val __see : String?
            if (bundle.containsKey("see")) {
                __see = bundle.getString("see")
                if (__see == null) {
                    throw IllegalArgumentException("Argument \"see\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"see\" is missing and does not have an android:defaultValue")
            }
            return SeeCpnFragmentArgs(__id, __see)
        }
    }
}
