/*
 * Wraps the two required arguments of the company machine list screen. It converts them to and
 * from a Bundle under the keys "cpnId" and "cpnSee".
 */
package com.valvator.frag.machine.see

import android.os.Bundle
import androidx.navigation.NavArgs

data class SeeCpnMachineListFragmentArgs(
  val cpnId: Int,
  val cpnSee: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("cpnId", this.cpnId)
    result.putString("cpnSee", this.cpnSee)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SeeCpnMachineListFragmentArgs {
      // Sets the class loader on the bundle before any values are read from it.
      bundle.setClassLoader(SeeCpnMachineListFragmentArgs::class.java.classLoader)
      val __cpnId : Int
      // getInt returns 0 for a missing key, so the key's presence is checked first to tell
      // "absent" apart from a real 0.
      if (bundle.containsKey("cpnId")) {
        __cpnId = bundle.getInt("cpnId")
      } else {
        throw IllegalArgumentException("Required argument \"cpnId\" is missing and does not have an android:defaultValue")
      }
      val __cpnSee : String?
      if (bundle.containsKey("cpnSee")) {
        __cpnSee = bundle.getString("cpnSee")
        // The key can be present but hold null. That case is rejected, because cpnSee is non-null.
        if (__cpnSee == null) {
          throw IllegalArgumentException("Argument \"cpnSee\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cpnSee\" is missing and does not have an android:defaultValue")
      }
      return SeeCpnMachineListFragmentArgs(__cpnId, __cpnSee)
    }
  }
}
