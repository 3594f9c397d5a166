/*
 * Carries the id and key navigation arguments for the location edit screen and converts them to
 * and from a Bundle under the keys "id" and "key".
 */
package com.valvator.frag.cpn.location

import android.os.Bundle
import androidx.navigation.NavArgs

data class CpnLocationEditFragmentArgs(
  val id: Int,
  val key: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("id", this.id)
    result.putString("key", this.key)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CpnLocationEditFragmentArgs {
      bundle.setClassLoader(CpnLocationEditFragmentArgs::class.java.classLoader)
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
      return CpnLocationEditFragmentArgs(__id, __key)
    }
  }
}
