/*
 * Converts the selectMode navigation argument to and from a Bundle under the key "selectMode",
 * with false as the default.
 */
package com.valvator.frag.cpn.location

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class CpnLocationManageFragmentArgs(
    val selectMode: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("selectMode", this.selectMode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CpnLocationManageFragmentArgs {
            bundle.classLoader = CpnLocationManageFragmentArgs::class.java.classLoader
            val __selectMode : Boolean
            // A missing key, for example in an empty Bundle, gives false, the same as the
            // constructor default. So toBundle followed by fromBundle always returns an equal
            // value.
            if (bundle.containsKey("selectMode")) {
                __selectMode = bundle.getBoolean("selectMode")
            } else {
                __selectMode = false
            }
            return CpnLocationManageFragmentArgs(__selectMode)
        }
    }
}
