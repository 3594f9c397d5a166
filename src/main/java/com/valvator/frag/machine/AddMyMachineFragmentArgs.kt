/*
 * Holds the single seller flag for the add-machine screen and converts it to and from a Bundle
 * under the key "seller".
 */
package com.valvator.frag.machine

import android.os.Bundle

import androidx.navigation.NavArgs

data class AddMyMachineFragmentArgs(val seller: Boolean = false) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("seller", this.seller)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddMyMachineFragmentArgs {
            bundle.classLoader = AddMyMachineFragmentArgs::class.java.classLoader
            val __seller : Boolean
            // A missing key falls back to false, which matches the constructor default.
            if(bundle.containsKey("seller")) {
                __seller = bundle.getBoolean("seller")
            } else {
                __seller = false
            }
            return AddMyMachineFragmentArgs(__seller)
        }
    }
}
