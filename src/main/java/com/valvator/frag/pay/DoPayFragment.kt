/*
 * Runs one payment screen. It reads the chosen channel and the order from DoPayViewModel. For
 * Alipay, it fetches order info and hands it to AlipayService. For a bank transfer, it fetches the
 * transfer details and fills in the transfer card. When the Alipay flow calls back, it asks
 * PayViewModel for the payment record by order id and key: a result of 1 reports a purchase and
 * navigates up, and any other result opens a dialog offering a refresh or leaving.
 */
package com.valvator.frag.pay

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.bytedance.applog.GameReportHelper
import com.valvator.R
import com.valvator.common.Box
import com.valvator.frag.pay.alipay.AlipayService
import com.valvator.frag.pay.channel.PayChannel
import timber.log.Timber

class DoPayFragment : Fragment() {

  companion object {
    fun newInstance() = DoPayFragment()
  }

  /**
   * Assigned in onActivityCreated, and fetchPayResult reads its order, so nothing may call that
   * method before then.
   */
  private lateinit var viewModel: DoPayViewModel
  /**
   * Scoped to this fragment; its pay LiveData carries the payment status that checkPayResult
   * inspects.
   */
  private val payViewModel: PayViewModel by viewModels()

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.do_pay_fragment, container, false)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    viewModel = ViewModelProviders.of(this).get(DoPayViewModel::class.java)

    // payMode was read from PayPass when the view model was created, so a later change to the
    // selection does not reach this screen.
    val payChannel = viewModel.payMode
    // With no channel nothing is fetched: the user only gets an alert and the loading layout stays
    // on screen.
    if (payChannel == null) {
      Timber.e("未选择支付方式，不能支付。")
      Box.alert("支付方式选择错误", requireContext())
      return
    }

    when (payChannel) {
      PayChannel.Alipay -> {
        // The fetch starts before the observer is attached; LiveData still delivers the value to
        // the observer once it is attached and the view is active.
        viewModel.fetchAlipayOrderInfo()
        viewModel.alipayOrderInfo.observe(viewLifecycleOwner, Observer {
          if (it != null) {
            startAlipay(it)
          }
        })
      }
      PayChannel.Transfer -> {
        viewModel.fetchTransferInfo()
        viewModel.transferInfo.observe(viewLifecycleOwner, Observer {
          if (it != null) {
            // Hides the loading text, shows the transfer card and fills in the amount with a yuan
            // suffix, the bank branch, the message, the account number and the account name.
            val loadingTv = requireView().findViewById<TextView>(R.id.loading_pay_tv)
            loadingTv.visibility = View.GONE
            val infoCard = requireView().findViewById<CardView>(R.id.transfer_info_card)
            infoCard.visibility = View.VISIBLE
            val amountTV = requireView().findViewById<TextView>(R.id.transfer_info_amount)
            amountTV.text = "${it.amount}元"
            val infoTV = requireView().findViewById<TextView>(R.id.transfer_info_bank)
            infoTV.text = it.kg_bank_branch
            val msgTV = requireView().findViewById<TextView>(R.id.transfer_info_msg)
            msgTV.text = it.msg
            val nTV = requireView().findViewById<TextView>(R.id.transfer_info_number)
            nTV.text = it.kg_bank_account
            val acTV = requireView().findViewById<TextView>(R.id.transfer_info_name)
            acTV.text = it.kg_bank_name
          }
        })
      }
      PayChannel.Wepay -> TODO()
      PayChannel.CoinPay -> TODO()
    }



  }

  private fun startAlipay(orderInfo: String) {
    Timber.i("正在启动支付宝支付orderInfo=${orderInfo}")
    val activity = requireActivity()
    // The callback passed here is the only place that starts checking the payment result after the
    // Alipay flow returns.
    val alipayService = AlipayService(activity) { checkPayResult() }
    alipayService.payV2(orderInfo)
  }

  private fun checkPayResult() {
    Timber.i("正在校验支付结果")

    // The request goes out first; the observer is tied to viewLifecycleOwner, so updates that
    // arrive after the view is destroyed are dropped.
    fetchPayResult()

    payViewModel.pay.observe(viewLifecycleOwner, Observer {
      if (it != null) {
        val result = it.result
        // Only a result of exactly 1 counts as paid; every other value takes the failure branch.
        if (result == 1) {
          Timber.i("支付结果检查：支付成功")
          Timber.i("正在上报转化实际支付成功")
          // Reports the purchase with the order id as a string, quantity 1, channel and currency
          // labels, a success flag and the amount, which defaults to 0 when null.
          GameReportHelper.onEventPurchase("kaigaoService",
              "BuyKaigaoService",
              it.id.toString(),
              1,
              "alipay",
              "rmb",
              true,
              it.amount ?: 0
          )
          findNavController().navigateUp()
        } else {
          Timber.e("支付结果检查：支付失败")
          // The refresh button only fetches again; the observer registered above receives the new
          // value and repeats this check, so the dialog can reappear.
          AlertDialog.Builder(requireContext()).setTitle("支付结果校验失败")
              .setMessage("开搞暂未收到支付款项，网络延迟是可能的原因。如果您已经成功支付，您可以刷新支付结果。")
              .setPositiveButton("立即刷新支付结果") { _, _ ->
                this.fetchPayResult()
              }
              .setNegativeButton("让系统自动去处理") { _, _ ->
                findNavController().navigateUp()
              }
              .create()
              .show()
        }
      }
    })
  }

  /**
   * Does nothing when PayPass held no order; otherwise the status arrives through payViewModel.pay
   * rather than as a return value.
   */
  fun fetchPayResult() {
    val order = viewModel.order

    Timber.i("正在刷新支付结果${order}")

    if (order != null) {
      payViewModel.fetchPay(order.id, order.key)
    }
  }

}
