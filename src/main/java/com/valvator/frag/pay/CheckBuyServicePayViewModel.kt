/*
 * Fetches a service's purchase status from the shared PayRepository inside viewModelScope and
 * publishes it as LiveData. Creating the model also sets PayPass.backFromDoPay.
 */
package com.valvator.frag.pay

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvator.common.net.FetchResult
import com.valvator.pass.PayPass
import kotlinx.coroutines.launch
import timber.log.Timber

class CheckBuyServicePayViewModel : ViewModel() {
    init {
        PayPass.backFromDoPay = true
    }

    private val payRepository = PayRepository.getInstance()

    val buyServicePay = MutableLiveData<FetchResult<BillBeanData>?>()

    /**
     * 查询指定服务的购买状态，结果发布到 buyServicePay
     */
    fun isBuyService(name: String) {
        Timber.i("正在获取开搞服务购买状态")
        viewModelScope.launch {
            val result = payRepository.isBuyService(name)
            // viewModelScope resumes on the main thread, so setting value directly is allowed
            // here.
            buyServicePay.value = result
        }
    }
}
