/*
 * Carries the single seeMode flag of the quote edit screen between a navigation Bundle and a typed
 * object, defaulting to false.
 */
package com.valvator.frag.kai.quote

import android.os.Bundle

import androidx.navigation.NavArgs

data class QuoteEditFragmentArgs(
    val seeMode: Boolean = false
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("seeMode", this.seeMode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QuoteEditFragmentArgs {
            bundle.setClassLoader(QuoteEditFragmentArgs::class.java.classLoader)
            val __seeMode : Boolean
            // A bundle without the key yields false, matching the constructor default.
            if (bundle.containsKey("seeMode")) {
                __seeMode = bundle.getBoolean("seeMode")
            } else {
                __seeMode = false
            }
            return QuoteEditFragmentArgs(__seeMode)
        }
    }
}
