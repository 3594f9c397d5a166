/*
 * Builds the navigation targets reachable from the project-selection screen. One local action
 * leads to project management and carries a selectMode flag. The other actions are global ones
 * that forward to KgNaviDirections.
 */
package com.valvator.frag.project

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valvator.R

/**
 * With a private constructor, callers reach these directions only through the companion's factory
 * functions.
 */
class SelectProjectFragmentDirections private constructor() {
  private data class ActionSelectProjectFragmentToProjectManageFragment(
    val selectMode: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_selectProjectFragment_to_projectManageFragment

    /**
     * A fresh Bundle is built on each call; its key must match the argument name the destination
     * reads.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("selectMode", this.selectMode)
      return result
    }
  }

  companion object {
    /**
     * Defaults to false when the caller passes nothing.
     */
    fun actionSelectProjectFragmentToProjectManageFragment(selectMode: Boolean = false):
        NavDirections = ActionSelectProjectFragmentToProjectManageFragment(selectMode)

    fun actionGlobalHomeFragment(): NavDirections =
        com.valvator.KgNaviDirections.actionGlobalHomeFragment()

    /**
     * payId and key are forwarded unchanged.
     */
    fun actionGlobalPayFragment(payId: Int, key: String): NavDirections =
        com.valvator.KgNaviDirections.actionGlobalPayFragment(payId, key)

    fun actionGlobalLoginFragment(): NavDirections =
        com.valvator.KgNaviDirections.actionGlobalLoginFragment()

    fun actionGlobalMobileVerifyFragment(): NavDirections =
        com.valvator.KgNaviDirections.actionGlobalMobileVerifyFragment()

    fun actionGlobalCateFragment(): NavDirections =
        com.valvator.KgNaviDirections.actionGlobalCateFragment()

    fun actionGlobalSelectProjectFragment(): NavDirections =
        com.valvator.KgNaviDirections.actionGlobalSelectProjectFragment()

    fun actionGlobalUserVerifyFragment(): NavDirections =
        com.valvator.KgNaviDirections.actionGlobalUserVerifyFragment()

    fun actionGlobalCpnFragment(): NavDirections =
        com.valvator.KgNaviDirections.actionGlobalCpnFragment()
  }
}
