/*
 * Shows a contact screen whose layout is data-bound to a view model. The fragment inflates the
 * binding, gives it the view model and the view's lifecycle owner, then asks the view model to
 * load contact details once the activity exists. The layout then updates from the resulting
 * LiveData.
 */
package com.valvator.frag.help.cs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.valvator.R
import com.valvator.databinding.ContackKaiGaoFragmentBinding

class ContackKaiGaoFragment : Fragment() {

    companion object {
        fun newInstance() = ContackKaiGaoFragment()
    }

    /**
     * Scoped to this fragment, so the same instance and its info survive configuration changes.
     */
    private val viewModel: ContactKaiGaoViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate and get instance of binding
        val binding = DataBindingUtil.inflate<ContackKaiGaoFragmentBinding>(
            inflater,
            R.layout.contack_kai_gao_fragment,
            container,
            false
        )

        // viewmodel
        binding.viewModel = viewModel
        // Allows Data Binding to Observe LiveData with the lifecycle of this
        // Fragment
        binding.lifecycleOwner = viewLifecycleOwner
        // return root view
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so the binding already observes info when the fetch completes;
        // each recreation starts a new fetch.
        viewModel.fetchKgContact()
    }

}
