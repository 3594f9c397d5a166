/*
 * Supplies the hooks CheckBuyServiceFragment calls for the WORK_TEAM service: the layout, the pay
 * destination for a given id and key, and the steps to take once payment finishes.
 */
package com.valvator.frag.cpn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.valvator.R
import com.valvator.frag.pay.CheckBuyServiceFragment

class WorkTeamCpnFragment : CheckBuyServiceFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_work_team_cpn, container, false)
    }

    override fun navToPay(id: Int, key: String?): NavDirections {
        return WorkTeamCpnFragmentDirections.actionGlobalPayFragment(id, key)
    }

    override fun serviceName(): String {
        return WORK_TEAM
    }

    override fun afterPay() {
        // Runs after payment: the login view model is told first, then this screen is popped so
        // the user goes back to the screen that opened it.
        loginViewModel.turnToWorkTeamCpn()
        (findNavController()).navigateUp()
    }

}

const val WORK_TEAM = "WorkTeamNoCpn"
