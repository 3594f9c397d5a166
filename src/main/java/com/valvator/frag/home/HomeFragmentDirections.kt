/*
 * Supplies the NavDirections the home fragment can navigate with. Actions without arguments are
 * wrapped in ActionOnlyNavDirections with their action id. The single action to the machine list
 * carries a seller flag through a private data class. The global actions delegate to
 * KgNaviDirections. The class cannot be instantiated, so all entries are companion functions.
 */
package com.valvator.frag.home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valvator.KgNaviDirections
import com.valvator.R

class HomeFragmentDirections private constructor() {
  /**
   * Reports the myMachineList action id. Each time arguments are requested, it packs seller into a
   * new Bundle under the key "seller". As a data class, two instances with the same flag are
   * equal.
   */
  private data class ActionHomeFragmentToMyMachineListFragment(
    val seller: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_homeFragment_to_myMachineListFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("seller", this.seller)
      return result
    }
  }

  companion object {
    fun actionHomeFragmentToMeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_meFragment)

    fun actionHomeFragmentToNewNeedFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_newNeedFragment)

    fun actionHomeFragmentToSeeNeddListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_seeNeddListFragment)

    fun actionHomeFragmentToAddGoodFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_addGoodFragment)

    fun actionHomeFragmentToMyGoodListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_myGoodListFragment)

    /**
     * Defaults to false, so calling it without an argument gives the same bundle as passing false.
     * HomeFragment passes the flag explicitly for both buttons.
     */
    fun actionHomeFragmentToMyMachineListFragment(seller: Boolean = false): NavDirections =
        ActionHomeFragmentToMyMachineListFragment(seller)

    fun actionHomeFragmentToBuyMachineListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_buyMachineListFragment)

    fun actionHomeFragmentToMaintenanceFacilitatorFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_maintenanceFacilitatorFragment)

    fun actionHomeFragmentToRepairHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_repairHomeFragment)

    /**
     * These global actions are the same delegations as in UserGuideFragmentDirections, reachable
     * here from the home screen.
     */
    fun actionGlobalHomeFragment(): NavDirections = KgNaviDirections.actionGlobalHomeFragment()

    fun actionGlobalPayFragment(payId: Int, key: String): NavDirections =
        KgNaviDirections.actionGlobalPayFragment(payId, key)

    fun actionGlobalLoginFragment(): NavDirections = KgNaviDirections.actionGlobalLoginFragment()

    fun actionGlobalMobileVerifyFragment(): NavDirections =
        KgNaviDirections.actionGlobalMobileVerifyFragment()

    fun actionGlobalCateFragment(): NavDirections = KgNaviDirections.actionGlobalCateFragment()

    fun actionGlobalSelectProjectFragment(): NavDirections =
        KgNaviDirections.actionGlobalSelectProjectFragment()

    fun actionGlobalUserVerifyFragment(): NavDirections =
        KgNaviDirections.actionGlobalUserVerifyFragment()

    fun actionGlobalCpnFragment(): NavDirections = KgNaviDirections.actionGlobalCpnFragment()
  }
}
