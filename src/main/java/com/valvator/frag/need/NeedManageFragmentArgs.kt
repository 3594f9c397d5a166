/*
 * Carries the screen's single selectMode flag across navigation. It is written into a Bundle under
 * "selectMode" and read back from one, so both sides must use that key.
 */
package com.valvator.frag.need

import android.os.Bundle
import androidx.navigation.NavArgs

data class NeedManageFragmentArgs(
    val selectMode: Boolean = false
) : NavArgs {
    @Suppress("CanBeVal", "LocalVariableName")
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putBoolean("selectMode", this.selectMode)
        return __outBundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(__bundle: Bundle): NeedManageFragmentArgs {
            __bundle.setClassLoader(NeedManageFragmentArgs::class.java.classLoader)
            val __selectMode : Boolean
            if (__bundle.containsKey("selectMode")) {
              __selectMode = __bundle.getBoolean("selectMode")
            } else {
              // A bundle without the key, such as one from a caller that passed no arguments,
              // gives false, the same as the constructor default.
              __selectMode = false
            }
            return NeedManageFragmentArgs(__selectMode)
        }
    }
}
