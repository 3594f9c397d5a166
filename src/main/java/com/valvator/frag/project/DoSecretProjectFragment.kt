/*
 * Handles buying the "SecretProject" service through CheckBuyServiceFragment. It gives that base
 * class the service name and the route to the pay screen. Once payment is done, it adds a secret
 * project through the activity-wide ProjectManageViewModel and goes back. Its own view is only a
 * plain status text.
 */
package com.valvator.frag.project

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

class DoSecretProjectFragment : com.valvator.frag.pay.CheckBuyServiceFragment() {
    override fun serviceName(): String = "SecretProject"
    override fun navToPay(id: Int, key: String?): androidx.navigation.NavDirections {
        return DoSecretProjectFragmentDirections.actionGlobalPayFragment(id, key)
    }

    /**
     * Scoped to the activity, so the project list changed here is the same instance that other
     * fragments of that activity see.
     */
    val viewModel: ProjectManageViewModel by activityViewModels()
    override fun afterPay() {
        viewModel.addSecretProject()
        // Leaves this screen once the project has been added, returning to the previous
        // destination.
        findNavController().navigateUp()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return TextView(activity).apply {
            text="正在添加保密的项目"
        }
    }
}
