/*
 * Contract pairing a String-valued isPay check with an afterPay callback.
 */
package com.valvator.frag.pay

interface CheckBuy {
  fun isPay(): String

  fun afterPay()
}
