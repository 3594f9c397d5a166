/*
 * Builds the navigation actions that leave the location management screen. A private data class
 * packs an id and a nullable key into a Bundle for the edit screen. The companion's factories
 * return either that class or directions obtained from KgNaviDirections. Because the constructor
 * is private, callers only use the companion functions.
 */
package com.valvator.frag.cpn.location

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valvator.KgNaviDirections
import com.valvator.R

class CpnLocationManageFragmentDirections private constructor() {
    /**
     * As a data class, two actions with the same id and key compare equal and share a hashCode.
     */
    private data class ActionCpnLocationManageFragmentToCpnLocationEditFragment(val id: Int, val key: String?) : NavDirections {
      override fun getActionId(): Int = R.id.action_cpnLocationManageFragment_to_cpnLocationEditFragment

      override fun getArguments(): Bundle {
          val result = Bundle()
          result.putInt("id", this.id)
          // putString accepts null, so a null key is still written under "key" rather than left
          // out of the Bundle.
          result.putString("key", this.key)
          return result
        }
    }

    companion object {
      public fun actionCpnLocationManageFragmentToCpnLocationEditFragment(id: Int, key: String?):
          NavDirections = ActionCpnLocationManageFragmentToCpnLocationEditFragment(id, key)

      /**
       * Each global action takes no local action id and forwards its arguments unchanged to
       * KgNaviDirections.
       */
      public fun actionGlobalHomeFragment(): NavDirections =
          KgNaviDirections.actionGlobalHomeFragment()

      public fun actionGlobalPayFragment(payId: Int, key: String?): NavDirections =
          KgNaviDirections.actionGlobalPayFragment(payId, key)

      public fun actionGlobalLoginFragment(): NavDirections =
          KgNaviDirections.actionGlobalLoginFragment()

      public fun actionGlobalMobileVerifyFragment(): NavDirections =
          KgNaviDirections.actionGlobalMobileVerifyFragment()

      public fun actionGlobalCateFragment(): NavDirections = KgNaviDirections.actionGlobalCateFragment()

      public fun actionGlobalSelectProjectFragment(): NavDirections =
          KgNaviDirections.actionGlobalSelectProjectFragment()

      public fun actionGlobalUserVerifyFragment(): NavDirections =
          KgNaviDirections.actionGlobalUserVerifyFragment()

      public fun actionGlobalCpnFragment(): NavDirections = KgNaviDirections.actionGlobalCpnFragment()
    }
}
