/*
 * Shows a payment screen for one order: it asks the view model to fetch the order using the
 * navigation arguments' id and key, and binds the layout to that view model. It lists three
 * payment channel items that all write the user's choice into one shared LiveData. Pressing the
 * pay button copies the chosen channel and the current order into PayPass and navigates to the
 * next step, or shows an alert if nothing is chosen. Another button asks the view model to pay
 * with coin. An observer on the order reports a purchase event and navigates back up once the
 * order's result equals 1. The channel items are added in onViewCreated and shown in
 * onActivityCreated, which the fragment lifecycle runs afterwards.
 */
package com.valvator.frag.pay

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.bytedance.applog.GameReportHelper
import com.valvator.R
import com.valvator.common.Box
import com.valvator.databinding.PayFragmentBinding
import com.valvator.frag.cell.FragmentCellLoader
import com.valvator.frag.pay.channel.PayChannel
import com.valvator.frag.pay.channel.PayChannelItemFragment
import com.valvator.pass.PayPass

import timber.log.Timber

class PayFragment : Fragment() {

    private val args: PayFragmentArgs by navArgs()
    private val viewModel: PayViewModel by viewModels()
    /**
     * All three channel items share this LiveData, so the selection is whichever item wrote last;
     * it stays null until the user picks one, and the pay button checks for that.
     */
    private val select : MutableLiveData<PayChannel> = MutableLiveData()

    /**
     * Channel items are queued in its fragmentBox first and only displayed inside
     * payChannelItemHost when showFragment is called.
     */
    private val loader: FragmentCellLoader = FragmentCellLoader(R.id.payChannelItemHost)

    companion object {
        fun newInstance() = PayFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val ui = DataBindingUtil.inflate<PayFragmentBinding>(inflater, R.layout.pay_fragment, container, false)
        ui.data = viewModel
        ui.lifecycleOwner = this
        return ui.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null key becomes an empty string, so fetchPay always receives a non-null key.
        viewModel.fetchPay(args.payId, args.key.orEmpty())

        // Each item gets the same select LiveData plus its own PayChannel value, which is what
        // ends up in select.
        loader.fragmentBox.add(PayChannelItemFragment("支付宝","淘宝和天猫的支付方式",R.drawable.alipay, PayChannel.Alipay, select))
        loader.fragmentBox.add(PayChannelItemFragment("对公账户转账","可以提供增值税专用发票",R.drawable.kaigao_icon, PayChannel.Transfer, select))
        loader.fragmentBox.add(PayChannelItemFragment("微信支付","腾讯提供的支付渠道",R.drawable.wepay, PayChannel.Wepay, select, false))

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        loader.showFragment(childFragmentManager)

        Log.d("PayFragment","viewModel pay===${viewModel.pay.value}")
        view!!.findViewById<Button>(R.id.payUseCoin).setOnClickListener {
            viewModel.payUseCoin()
        }

        view!!.findViewById<Button>(R.id.goto_pay_button).setOnClickListener {
            // The channel and order go to the next screen through PayPass rather than as
            // navigation arguments.
            if (select.value != null) {
                //已选定有效 支付方式，在导航到下一级界面
                PayPass.selectPayChannel = select.value
                PayPass.payOrder = viewModel.pay.value
                findNavController().navigate(PayFragmentDirections.actionPayFragmentToDoPayFragment())
            } else {
                Timber.e("尚未选定支付方式")
                Box.alert("请选择支付方式", requireContext())
            }
        }

        // Using viewLifecycleOwner ties the observer to the view's lifetime rather than the
        // fragment's.
        viewModel.pay.observe(this.viewLifecycleOwner, {

            //支付成功后，返回上一级界面
            if (it != null) {
                // Only a result of exactly 1 counts as success; a null or any other value leaves
                // the screen open.
                if(it.result != null && it.result == 1) {
                    Log.d("PayFragment","支付成功，即将导航返回"+it)
                    Timber.i("正在上报转化金币支付成功")
                    // The order id is sent as a string and a null amount is reported as 0.
                    GameReportHelper.onEventPurchase("kaigaoService", "BuyKaigaoService", it.id.toString(),
                        1, "coin", "rmb", true, it.amount ?: 0)
                    findNavController().navigateUp()
                }
            }
        })

    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("PayFragment","onDestroy正在销毁")

    }
}
