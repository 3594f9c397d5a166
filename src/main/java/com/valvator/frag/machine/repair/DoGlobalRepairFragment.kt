/*
 * Screen for paying for a repair through the inherited buy-service flow. Its afterPay hook submits
 * the RepairData it was opened with. It names its service for the base class, builds the
 * directions to the pay screen, and reads its item from the navigation arguments.
 */
package com.valvator.frag.machine.repair

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.valvator.R
import com.valvator.frag.pay.CheckBuyServiceFragment

/**
 * 维修费用支付
 */
class DoGlobalRepairFragment : CheckBuyServiceFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_do_global_repair, container, false)
    }

    override fun serviceName(): String {
        return "GlobalRepairNeed"
    }

    override fun afterPay() {
        // Passes the navigation argument to the view model scoped to the repairFragment back-stack
        // entry, so that entry must still be on the back stack.
        viewModel.globalRepair(args.itemData)
    }

    /**
     * The base class supplies the id and key, and both go unchanged to the global pay action.
     */
    override fun navToPay(id: Int, key: String?) =
        DoGlobalRepairFragmentDirections.actionGlobalPayFragment(id, key)

    /**
     * Parsed lazily through DoGlobalRepairFragmentArgs.fromBundle on first access, which throws if
     * itemData is absent or null.
     */
    private val args by navArgs<DoGlobalRepairFragmentArgs>()

    /**
     * RepairFragment's view model, so the screen the user returns to shows the result.
     */
    private val viewModel by viewModels<RepairViewModel>({ findNavController().getBackStackEntry(R.id.repairFragment) })
}
