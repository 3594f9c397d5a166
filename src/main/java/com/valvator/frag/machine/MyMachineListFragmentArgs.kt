/*
 * Holds the single seller argument and converts it to and from a Bundle under the key "seller".
 */
package com.valvator.frag.machine

import android.os.Bundle
import androidx.navigation.NavArgs

data class MyMachineListFragmentArgs(
    val seller: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("seller", this.seller)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyMachineListFragmentArgs {
            bundle.classLoader = MyMachineListFragmentArgs::class.java.classLoader
            val __seller : Boolean
            // A missing key gives false, the same as the constructor default.
            if (bundle.containsKey("seller")) {
                __seller = bundle.getBoolean("seller")
            } else {
                __seller = false
            }
            return MyMachineListFragmentArgs(__seller)
        }
    }
}
