/*
 * Carries DoGlobalFragment's id and key navigation arguments and converts them to and from a
 * Bundle under the keys "id" and "key".
 */
package com.valvator.frag.need

import android.os.Bundle

import androidx.navigation.NavArgs

data class DoGlobalFragmentArgs(
  val id: Int,
  val key: String?
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("id", this.id)
    result.putString("key", this.key)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DoGlobalFragmentArgs {
      // Sets the class loader before any value is read from the bundle.
      bundle.classLoader = DoGlobalFragmentArgs::class.java.classLoader
      val __id : Int
      if (bundle.containsKey("id")) {
        __id = bundle.getInt("id")
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      val __key : String?
      if (bundle.containsKey("key")) {
        __key = bundle.getString("key")
      } else {
        throw IllegalArgumentException("Required argument \"key\" is missing and does not have an android:defaultValue")
      }
      return DoGlobalFragmentArgs(__id, __key)
    }
  }
}
