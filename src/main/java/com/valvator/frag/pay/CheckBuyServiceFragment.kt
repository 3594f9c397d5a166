/*
 * Checks whether a named service has been bought and routes the user from the result, for
 * subclasses that supply the service name, the pay destination and the after-pay action. Each new
 * view clears the stored status and then requests it again. One observer handles the result codes:
 * 801 calls afterPay, 803 opens a confirmation dialog that leads to payment, and other codes leave
 * the screen.
 */
package com.valvator.frag.pay

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.valvator.common.Box
import com.valvator.common.net.FetchResult
import com.valvator.frag.me.BaseMeFragment

abstract class CheckBuyServiceFragment : BaseMeFragment() {
    /**
     * viewModels ties this model to the fragment, so a status stored by an earlier view of the
     * same fragment is still held.
     */
    private val servicePayViewModel by viewModels<CheckBuyServicePayViewModel>()

    abstract fun serviceName(): String
    abstract fun navToPay(id: Int, key: String?): NavDirections
    abstract fun afterPay()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        servicePayViewModel.apply {
            // Clearing first stops an old status from reaching the new observer and repeating
            // payment or navigation.
            buyServicePay.value = null
        }
        servicePayViewModel.isBuyService(serviceName())
    }

    override fun onStart() {
        super.onStart()
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        servicePayViewModel.buyServicePay.observe(viewLifecycleOwner, object : Observer<FetchResult<BillBeanData>?> {
            override fun onChanged(result: FetchResult<BillBeanData>?) {
                Log.d("CheckBuyServicePayFragment", "viewModel.buyServicePay===$result")
                // A null value means the status was reset and is still being fetched
                if (result == null) return
                // For example, code 803 with data id 7 opens the dialog with navToPay(7, key).
                // Code 804 also shows a toast, and any unknown code only navigates up.
                when (result.code) {
                    801 -> {
                        Log.d("CheckBuyServicePayFragment", "服务支付成功")
                        afterPay()
                    }
                    803 -> {
                        Log.d("CheckBuyServicePayFragment", "服务尚未支付")
                        // Code 803 assumes a data body; the !! throws if it is absent.
                        goToPay(navToPay(result.data!!.id, result.data!!.key))
                    }
                    804 -> {
                        Log.e("CheckBuyServicePayFragment", "服务支付状态错误")
                        Box.toast("支付发生错误")
                        findNavController().navigateUp()
                    }
                    else -> {
                        Log.e("CheckBuyServicePayFragment", "服务支付状态为空")
                        findNavController().navigateUp()
                    }
                }
            }
        })
    }

    private fun goToPay(action: NavDirections) {
        // The dialog's name and amount come from the result that the observer has just delivered.
        val data = servicePayViewModel.buyServicePay.value?.data
        // The trailing lambda asks for the status again, and the same observer handles the new
        // result.
        CheckBuyDialogFragment(data?.name, data?.amount, action) {
            servicePayViewModel.isBuyService(serviceName())
        }.show(parentFragmentManager, "CheckBuyDialog")
    }

}
