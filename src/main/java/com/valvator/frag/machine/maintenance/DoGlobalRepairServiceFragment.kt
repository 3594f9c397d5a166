/*
 * Drives the global repair service screen by extending CheckBuyServiceFragment. It supplies the
 * layout, the service name, the pay navigation action and the step to run after payment, which
 * calls globalRepairService on the shared view model.
 */
package com.valvator.frag.machine.maintenance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.navigation.NavDirections

import com.valvator.R
import com.valvator.frag.pay.CheckBuyServiceFragment

class DoGlobalRepairServiceFragment : CheckBuyServiceFragment() {

    /**
     * Scoped to the activity, so this is the same instance that other fragments in that activity
     * get through activityViewModels.
     */
    val viewModel by activityViewModels<MachineRepairServiceViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_do_global_repair_service, container, false)
    }

    override fun serviceName(): String = "GlobalRepairService"

    override fun navToPay(id: Int, key: String?): NavDirections =
        DoGlobalRepairServiceFragmentDirections.actionGlobalPayFragment(id, key)

    override fun afterPay() {
        viewModel.globalRepairService()
    }
}
