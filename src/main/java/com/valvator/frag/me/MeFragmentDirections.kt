/*
 * Produces NavDirections values that tell the Navigation component which action to run from this
 * screen and with what arguments. Each companion factory returns one of three kinds: an
 * ActionOnlyNavDirections holding only an action id, a private data class that also writes one
 * Boolean into a Bundle, or the result of the matching KgNaviDirections global factory. The
 * private constructor leaves the companion as the only way in.
 */
package com.valvator.frag.me

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valvator.KgNaviDirections
import com.valvator.R

class MeFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same selectMode compare equal, so directions with
   * identical arguments have value equality.
   */
  private data class ActionMeFragmentToProjectManageFragment(
    public val selectMode: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_meFragment_to_projectManageFragment

    /**
     * A new Bundle is built on every call, so a caller can change the returned Bundle without
     * affecting later calls; "selectMode" is the key the destination reads the flag back under.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("selectMode", this.selectMode)
        return result
      }
  }

  /**
   * Same shape as the project-manage direction: only the action id differs, and the argument key
   * stays "selectMode".
   */
  private data class ActionMeFragmentToNeedManageFragment(
    public val selectMode: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_meFragment_to_needManageFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("selectMode", this.selectMode)
        return result
      }
  }

  private data class ActionMeFragmentToCpnLocationManageFragment(
    public val selectMode: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_meFragment_to_cpnLocationManageFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("selectMode", this.selectMode)
        return result
      }
  }

  /**
   * Unlike the other three data classes, this one stores its flag under the key "seller".
   */
  private data class ActionMeFragmentToMyMachineListFragment(
    public val seller: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_meFragment_to_myMachineListFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("seller", this.seller)
        return result
      }
  }

  public companion object {
    public fun actionMeFragmentToUserFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_meFragment_to_userFragment)

    public fun actionMeFragmentToCpnFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_meFragment_to_cpnFragment)

    /**
     * Omitting the argument gives selectMode false: actionMeFragmentToProjectManageFragment()
     * yields a Bundle with selectMode=false, while passing true yields selectMode=true.
     */
    public fun actionMeFragmentToProjectManageFragment(selectMode: Boolean = false): NavDirections =
        ActionMeFragmentToProjectManageFragment(selectMode)

    public fun actionMeFragmentToNeedManageFragment(selectMode: Boolean = false): NavDirections =
        ActionMeFragmentToNeedManageFragment(selectMode)

    public fun actionMeFragmentToCpnLocationManageFragment(selectMode: Boolean = false):
        NavDirections = ActionMeFragmentToCpnLocationManageFragment(selectMode)

    public fun actionMeFragmentToSeeKaiListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_meFragment_to_seeKaiListFragment)

    public fun actionMeFragmentToMyKaiListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_meFragment_to_myKaiListFragment)

    public fun actionMeFragmentToMyGoodListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_meFragment_to_myGoodListFragment)

    public fun actionMeFragmentToMyMachineListFragment(seller: Boolean = false): NavDirections =
        ActionMeFragmentToMyMachineListFragment(seller)

    /**
     * Global actions delegate to KgNaviDirections, so their action ids and arguments come from
     * there rather than from this class.
     */
    public fun actionGlobalHomeFragment(): NavDirections = KgNaviDirections.actionGlobalHomeFragment(
        )

    /**
     * payId and key are forwarded unchanged, with no check on either value here.
     */
    public fun actionGlobalPayFragment(payId: Int, key: String):
        NavDirections = KgNaviDirections.actionGlobalPayFragment(payId, key)

    public fun actionGlobalLoginFragment(): NavDirections = KgNaviDirections.actionGlobalLoginFragment(
        )

    public fun actionGlobalMobileVerifyFragment(): NavDirections =
        KgNaviDirections.actionGlobalMobileVerifyFragment()

    public fun actionGlobalCateFragment(): NavDirections = KgNaviDirections.actionGlobalCateFragment(
        )

    public fun actionGlobalSelectProjectFragment(): NavDirections =
        KgNaviDirections.actionGlobalSelectProjectFragment()

    public fun actionGlobalUserVerifyFragment(): NavDirections =
        KgNaviDirections.actionGlobalUserVerifyFragment()

    public fun actionGlobalCpnFragment(): NavDirections = KgNaviDirections.actionGlobalCpnFragment()
  }
}
