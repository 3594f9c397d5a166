/*
 * Loads channel-specific payment data for the order held by PayPass. Each request runs on
 * PayRepository in a viewModelScope coroutine, and the results are published through two LiveData
 * fields that DoPayFragment observes.
 */
package com.valvator.frag.pay

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvator.frag.pay.channel.PayChannel
import com.valvator.pass.PayPass
import kotlinx.coroutines.launch
import timber.log.Timber

class DoPayViewModel : ViewModel() {
  private val repository = PayRepository.getInstance()

  val order = PayPass.payOrder
  val payMode = PayPass.selectPayChannel

  val alipayOrderInfo = MutableLiveData<String>()
  fun fetchAlipayOrderInfo() {
    // Because order is a read-only property, this check also lets the coroutine below use order.id
    // and order.key directly.
    if (order == null) {
      Timber.e("支付单号为空，不能生成alipayOrderInfo")
      return
    }

    // The coroutine is cancelled when the view model is cleared, so a late response sets no value.
    viewModelScope.launch {
      val data = repository.fetchAlipayOrderInfo(order.id, order.key)
      Timber.i("获取到支付宝支付订单请求信息=${data}")
      // A null response is dropped, so observers receive nothing and no Alipay payment starts.
      if (data != null) {
        alipayOrderInfo.value = data
      }
    }
  }

  val transferInfo = MutableLiveData<TransferPayData>()

  fun fetchTransferInfo() {
    if (order == null) {
      Timber.e("支付单号为空，不能获取转账信息")
      return
    }
    viewModelScope.launch {
      val data = repository.fetchTransferInfo(order.id, order.key)
      // A null response leaves transferInfo unset, so the fragment keeps showing its loading text.
      if (data != null) {
        transferInfo.value = data
      }
    }
  }
}
