/*
 * Holds the pay screen's two navigation arguments, an order id and an optional key, and converts
 * them to and from a Bundle under the keys "payId" and "key".
 */
package com.valvator.frag.pay

import android.os.Bundle

import androidx.navigation.NavArgs

data class PayFragmentArgs(
  val payId: Int,
  val key: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("payId", this.payId)
    // The key is written even when null, so fromBundle still finds it present.
    result.putString("key", this.key)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PayFragmentArgs {
      // The class loader is set before any value is read from the bundle.
      bundle.classLoader = PayFragmentArgs::class.java.classLoader
      val __payId : Int
      // Both keys must be present, and a missing one throws IllegalArgumentException. The key's
      // value may still be null.
      if (bundle.containsKey("payId")) {
        __payId = bundle.getInt("payId")
      } else {
        throw IllegalArgumentException("Required argument \"payId\" is missing and does not have an android:defaultValue")
      }
      val __key : String?
      if (bundle.containsKey("key")) {
        __key = bundle.getString("key")
      } else {
        throw IllegalArgumentException("Required argument \"key\" is missing and does not have an android:defaultValue")
      }
      return PayFragmentArgs(__payId, __key)
    }
  }
}
