/*
 * Shows a fixed status text while the parent pay-check flow runs. Once payment completes, afterPay
 * calls doGlobal with the id and key taken from this fragment's navigation arguments.
 */
package com.valvator.frag.need

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs

import com.valvator.frag.pay.CheckBuyServiceFragment

class DoGlobalFragment : CheckBuyServiceFragment() {
    private val viewModel: EditNeedViewModel by viewModels()


    override fun serviceName(): String {
        return "GlobalNeed"
    }

    override fun afterPay() {
        Log.e("DoGlobalFragment", "afterPay")
        // args is resolved lazily through navArgs, so the argument bundle is read here. A missing
        // id or key throws from DoGlobalFragmentArgs.fromBundle.
        viewModel.doGlobal(args.id, args.key)
    }


    private val args: DoGlobalFragmentArgs by navArgs()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = TextView(activity)
        view.text = "正在设置全域需求，当全域需求设置成功后请按后退键返回。"
        return view
    }

    /**
     * Passes the given id and key unchanged to the global pay action.
     */
    override fun navToPay(id: Int, key: String?): NavDirections {
        return DoGlobalFragmentDirections.actionGlobalPayFragment(
            id, key
        )
    }


}
