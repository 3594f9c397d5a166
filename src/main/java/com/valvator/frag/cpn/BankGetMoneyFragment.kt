/*
 * Shows a bank-account verification screen built from cells. Once the activity exists, it gets the
 * view model, asks it to fetch the record, and rebuilds the cells from each non-null record the
 * live data emits. Every edit cell and button hands its input back to the view model, and the
 * results return through the same live data into display. The account fields are editable only
 * while the record is mutable, and the amount entry appears only when the status is 2.
 */
package com.valvator.frag.cpn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.valvator.frag.cell.ButtonCellFragment
import com.valvator.frag.cell.CellDialogType
import com.valvator.frag.cell.FragmentCellLoader
import com.valvator.frag.cell.LabelCellFragment
import com.valvator.frag.cell.TextEditCellFragment

class BankGetMoneyFragment() : Fragment() {

    companion object {
        fun newInstance() = BankGetMoneyFragment()
    }

    private lateinit var viewModel: BankGetMoneyViewModel
    /**
     * The cells are collected in fragmentBox and shown together in the container with this id.
     */
    private val loader = FragmentCellLoader(com.valvator.R.id.bankGetMoneyHost)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(com.valvator.R.layout.bank_get_money_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is scoped to this fragment, so it and its record outlive the view.
        viewModel = ViewModelProviders.of(this).get(BankGetMoneyViewModel::class.java)
        // Fetching before observing loses nothing, because LiveData hands its latest value to an
        // observer when that observer becomes active.
        viewModel.fetchBankGetMoney()

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, and a null
        // record is skipped.
        viewModel.bankGetMoneyItem.observe(viewLifecycleOwner, Observer { item ->
            item?.let { display(it) }
        })
    }

    private fun display(item: BankGetMoneyDate) {
        // header
        val header = LabelCellFragment("使用对公账户收款验证公司信息", "请填写您的公司账户信息后点击【账户已确认 准备收款】，开搞会向您的账户中打入一笔随机金额的款项。当您公司账户收到此款项后，将金额填入下面的输入框中并提交。如果您提交的金额与开搞向您打款的金额相同，验证即完成。")
        loader.fragmentBox.add(header)

        // status
        val status = TextEditCellFragment(
            "状态",
            CellDialogType.TEXT,
            false,
            item.msg
        )
        // The status cell is always read-only and shows the record's message.
        loader.fragmentBox.add(status)

        // account
        val account = TextEditCellFragment(
            "账号",
            CellDialogType.TEXT,
            item.mutable,
            item.number,
            null,
            desc = "需要收款的公司账号",
            submit = viewModel.buildSubmit("number")
        )
        // Editability follows item.mutable, and a submit sends only the "number" field, so each
        // cell updates its own field.
        loader.fragmentBox.add(account)

        // bank name
        val bank = TextEditCellFragment(
            "银行",
            CellDialogType.TEXT,
            item.mutable,
            item.bank,
            null,
            desc = "开户银行的名称",
            submit = viewModel.buildSubmit("bank")
        )
        loader.fragmentBox.add(bank)

        // branch
        val branch = TextEditCellFragment(
            "开户行支行",
            CellDialogType.TEXT,
            item.mutable,
            item.branch,
            null,
            desc = "在哪个分支行开户？",
            submit = viewModel.buildSubmit("branch")
        )
        loader.fragmentBox.add(branch)

        // send money button
        if (item.mutable) {
            // The confirm button exists only while the record is mutable, and the record returned
            // after submitBank decides whether it is shown again.
            val button = ButtonCellFragment(
                "账户已确认 准备收款", CellDialogType.CONFIRM,
                "账户确认后，账户信息不能修改。开搞就会向您填写的公司账户打款，打款金额是随机的。",
                null,
                hint = "账户确认后，账户信息不能修改。请确认账户信息填写正确。",
                submit = { viewModel.submitBank() }
            )
            loader.fragmentBox.add(button)
        }

        // money
        if (item.status == 2) {
            // The amount cell is always editable (true), whatever the value of mutable.
            val money = TextEditCellFragment(
                "收款金额",
                CellDialogType.TEXT,
                true,
                item.money,
                null,
                desc = "请输入开搞向您公司账户汇入的款项金额。必须填写两位小数。例如：1.80",
                submit = viewModel.buildSubmit("money")
            )
            loader.fragmentBox.add(money)

            // This submit triggers submitMoney, which also refreshes the company info afterwards.
            val button = ButtonCellFragment(
                "提交金额并验证", CellDialogType.CONFIRM,
                "请注意，收款金额只能提交一次，如果填写错误，则会验证失败，此时需要重新支付验证手续费并重新打款验证。请检查收款金额是否正确。",
                null,
                hint = "收款金额只能提交一次，如果填写错误，则会验证失败，此时需要重新支付验证手续费并重新打款验证。请检查收款金额是否正确。",
                submit = { viewModel.submitMoney() }
            )
            loader.fragmentBox.add(button)
        }

        // Shows the collected cells through this screen's child fragment manager after all of them
        // have been added.
        loader.showFragment(childFragmentManager)
    }
}
