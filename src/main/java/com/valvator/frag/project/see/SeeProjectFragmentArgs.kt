/*
 * Carries the project screen's two arguments, id and see, and converts them to and from a Bundle
 * under the keys "id" and "see". fromBundle requires both keys to be present, even though see may
 * hold null.
 */
package com.valvator.frag.project.see

import android.os.Bundle

import androidx.navigation.NavArgs

data class SeeProjectFragmentArgs(
        val id: Int,
        val see: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("id", this.id)
        result.putString("see", this.see)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SeeProjectFragmentArgs {
            bundle.setClassLoader(SeeProjectFragmentArgs::class.java.classLoader)
            // Each check tests only that the key is present, not its value. A stored null for see
            // is accepted, while a missing key throws IllegalArgumentException.
            if (bundle.containsKey("id")) {
                val id: Int = bundle.getInt("id")
                if (bundle.containsKey("see")) {
                    val see: String? = bundle.getString("see")
                    return SeeProjectFragmentArgs(id, see)
                } else {
                    throw IllegalArgumentException("Required argument \"see\" is missing and does not have an android:defaultValue")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
