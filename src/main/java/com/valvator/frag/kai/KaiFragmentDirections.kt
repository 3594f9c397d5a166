/*
 * Builds the NavDirections used to navigate away from KaiFragment. Instances are never created,
 * and all use goes through the companion functions. One action carries a seeMode flag in its
 * Bundle, the see-need action carries no arguments, and the global actions delegate to
 * KgNaviDirections, so their ids and arguments come from there.
 */
package com.valvator.frag.kai

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.valvator.KgNaviDirections
import com.valvator.R

class KaiFragmentDirections private constructor() {
  /**
   * As a data class, two instances are equal when their seeMode matches. The default of false
   * applies when the caller passes nothing.
   */
  private data class ActionKaiFragmentToQuoteEditFragment(val seeMode: Boolean = false) : NavDirections {
	  override fun getActionId(): Int = R.id.action_kaiFragment_to_quoteEditFragment

	  override fun getArguments(): Bundle {
		  val result = Bundle()
		  // The destination reads the flag under the key "seeMode", so the key and the Boolean
		  // type must match what it expects.
		  result.putBoolean("seeMode", this.seeMode)
		  return result
	  }
  }

  companion object {
	  fun actionKaiFragmentToQuoteEditFragment(seeMode: Boolean = false): NavDirections = ActionKaiFragmentToQuoteEditFragment(seeMode)

	  /**
	   * ActionOnlyNavDirections carries only the action id, and the need itself travels through
	   * NeedPass.
	   */
	  fun actionKaiFragmentToSeeNeedFragment(): NavDirections =
			  ActionOnlyNavDirections(R.id.action_kaiFragment_to_seeNeedFragment)

	  /**
	   * These global actions are re-exposed here, so callers can use one Directions class for
	   * every route out of this fragment.
	   */
	  fun actionGlobalHomeFragment(): NavDirections = KgNaviDirections.actionGlobalHomeFragment()

	  fun actionGlobalPayFragment(payId: Int, key: String): NavDirections =
			  KgNaviDirections.actionGlobalPayFragment(payId, key)

	  fun actionGlobalLoginFragment(): NavDirections = KgNaviDirections.actionGlobalLoginFragment()

	  fun actionGlobalMobileVerifyFragment(): NavDirections = KgNaviDirections.actionGlobalMobileVerifyFragment()

	  fun actionGlobalCateFragment(): NavDirections = KgNaviDirections.actionGlobalCateFragment()

	  fun actionGlobalSelectProjectFragment(): NavDirections = KgNaviDirections.actionGlobalSelectProjectFragment()

	  fun actionGlobalUserVerifyFragment(): NavDirections = KgNaviDirections.actionGlobalUserVerifyFragment()

	  fun actionGlobalCpnFragment(): NavDirections = KgNaviDirections.actionGlobalCpnFragment()
  }
}
