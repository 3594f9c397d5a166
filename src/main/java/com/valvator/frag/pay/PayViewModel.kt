/*
 * Holds the loaded order in pay and updates it from repository calls launched in viewModelScope,
 * so they stop when the ViewModel is cleared.
 */
package com.valvator.frag.pay

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

class PayViewModel : ViewModel() {
    private val payRepository = PayRepository.getInstance()

    val pay = MutableLiveData<BillBeanData?>(null)

    /**
     * 拉取订单信息
     * @param id Int 订单号
     * @param key String 校验key
     */
    fun fetchPay(id: Int, key: String) {
        viewModelScope.launch {
            val result = payRepository.fetchPay(id, key)
            pay.value = result?.data
        }
    }

    /**
     * 支付用户的虚拟币
     */
    fun payUseCoin() {
        viewModelScope.launch {
            val result = payRepository.payUseCoin(pay.value)
            result?.run {
                // Only result codes 1 and 2 replace the order; any other code leaves the loaded
                // order untouched.
                if (code in 1..2) pay.value = data
            }
        }
    }
}
