/*
 * Holds the single needId argument and moves it to and from a Bundle under the key "needId".
 */
package com.valvator.frag.need

import android.os.Bundle

import androidx.navigation.NavArgs

data class EditNeedFragmentArgs(
  val needId: Int
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("needId", this.needId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditNeedFragmentArgs {
      bundle.classLoader = EditNeedFragmentArgs::class.java.classLoader
      val __needId : Int
      // containsKey is checked because getInt returns 0 for an absent key, which would otherwise
      // pass silently as an id.
      if (bundle.containsKey("needId")) {
        __needId = bundle.getInt("needId")
      } else {
        throw IllegalArgumentException("Required argument \"needId\" is missing and does not have an android:defaultValue")
      }
      return EditNeedFragmentArgs(__needId)
    }
  }
}
