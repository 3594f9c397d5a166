/*
 * Shows bank account data fetched into a fragment-scoped BankAcountViewModel through data binding.
 * When the finish button is pressed, it asks the user to confirm and then calls submit on the
 * CpnVerifyViewModel held by the host activity. The fetch starts only once the activity exists,
 * after onCreateView has assigned viewModel.
 */
package com.valvator.frag.cpn

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProviders
import com.valvator.R
import com.valvator.databinding.BankAcountFragmentBinding
import timber.log.Timber

class BankAcountFragment : Fragment() {

    companion object {
        fun newInstance() = BankAcountFragment()
    }

    private lateinit var viewModel: BankAcountViewModel

    /**
     * Scoped to the activity, so this instance is shared with any other fragment of the same
     * activity that also uses activityViewModels for this type.
     */
    private val cpnVerifyViewModel by activityViewModels<CpnVerifyViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        viewModel = ViewModelProviders.of(this).get(BankAcountViewModel::class.java)

        val binding: BankAcountFragmentBinding= DataBindingUtil.inflate(
            inflater,
            R.layout.bank_acount_fragment,container, false)
        binding.data = viewModel
        // Needed for LiveData read by the layout to update it while this fragment is active.
        binding.lifecycleOwner=this

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.fetchBank()
        Timber.d(cpnVerifyViewModel.bank.value.toString())
        // The view!! call relies on onCreateView having returned a non-null root, which it always
        // does here.
        view!!.findViewById<Button>(R.id.buttonCpnBnakTransferFinish).setOnClickListener {

                AlertDialog.Builder(requireContext())
                    .setTitle("确认账户信息")
                    .setMessage("请检查对公账户信息是否填写正确。打款后通常会在一两个工作日内完成企业信息验证。如果一直未完成验证，请联系客服。")
                    .setPositiveButton("已经检查正确并提交") { _, _ ->
                            Timber.d(cpnVerifyViewModel.bank.value.toString())
                        cpnVerifyViewModel.submit()
                    }
                    .setNegativeButton("取消") { _, _ -> }
                    .create()
                    .show()

        }
    }

}
