/*
 * Carries the single navigation argument of the project management screen, a selectMode flag, to
 * and from a Bundle under the key "selectMode".
 */
package com.valvator.frag.project

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProjectManageFragmentArgs(
    val selectMode:Boolean = false
): NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("selectMode", this.selectMode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProjectManageFragmentArgs {
            bundle.classLoader = ProjectManageFragmentArgs::class.java.classLoader
            val __selectMode : Boolean
            // A bundle without the key yields false, the same value as the constructor default, so
            // absent and default arguments behave the same.
            if (bundle.containsKey("selectMode")) {
                __selectMode = bundle.getBoolean("selectMode")
            } else {
                __selectMode = false
            }

            return ProjectManageFragmentArgs(__selectMode)
        }
    }
}
