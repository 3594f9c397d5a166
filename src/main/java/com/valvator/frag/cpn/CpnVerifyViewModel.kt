/*
 * View model for the company verification screen. It exposes five price entries from PayRepository
 * as LiveData and holds the company record in cpn. Each action launches a coroutine in
 * viewModelScope that calls CpnRepository and either writes the result into cpn or hands it to the
 * repository's saveCpn.
 */
package com.valvator.frag.cpn

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvator.frag.login.CpnData
import com.valvator.frag.pay.PayRepository
import com.valvator.frag.pay.PriceBeanData
import kotlinx.coroutines.launch

class CpnVerifyViewModel : ViewModel() {
    private val payRepository = PayRepository.getInstance()
    private val cpnRepository = CpnRepository.getInstance()
    val bank: LiveData<PriceBeanData> = payRepository.findPriceByName("CpnVerifyBank")
    val bankGetMoney: LiveData<PriceBeanData> = payRepository.findPriceByName("CpnVerifyBankGetMoney")
    val licence: LiveData<PriceBeanData> = payRepository.findPriceByName("CpnVerifyLicence")
    val letter: LiveData<PriceBeanData> = payRepository.findPriceByName("CpnVerifyLetter")
    val delay: LiveData<PriceBeanData> = payRepository.findPriceByName("CpnVerifyDelay")
    /**
     * Read once at construction, so it is null if bank has not yet delivered a value.
     */
    var select: PriceBeanData? = bank.value
    val cpn = MutableLiveData<CpnData>()


    /**
     * 营业执照图片上传
     */

    val editLicenceImage: (String) -> Unit =
        { path: String ->
            viewModelScope.launch {
                // A null result leaves cpn unchanged.
                cpnRepository.submitLicenceImage(path)?.apply {
                    cpn.value = this
                }
            }
        }

    /**
     * 更新价格
     */

    fun freshPrice() {
        viewModelScope.launch {
            val list = payRepository.fetchAllPrice()
            if (list != null) {
                // A null list is only logged and nothing is saved.
                payRepository.savePrice(list)
            } else {
                Log.e("CpnVerifyViewModel", "获取价格列表为空")
            }
        }
    }

    /**
     * 请求企业
     */
    fun fetchCpn() {
        viewModelScope.launch {
            cpn.value = cpnRepository.fetchCpn()
        }
    }

    /**
     * 企业字段修改
     */
    fun buildUploadCpnSubmit(fieldName: String): (String) -> Unit {
        // The closure captures fieldName, so each field gets its own callback, and the value
        // arrives later.
        return { value: String ->
            viewModelScope.launch {
                cpnRepository.fetchCpnUpdate(fieldName, value)?.apply {
                    cpn.value = this
                }
            }
        }
    }

    /**
     * 提交验证
     */

    fun submit() {
        // If select has id 3, the map is {"type": "3"}; with no selection or a null id it is "0".
        val type = select?.id?.toString() ?: "0"
        val map = mapOf("type" to type)
        viewModelScope.launch {
            cpnRepository.verify(map)?.apply {
                // The verified record goes to saveCpn, not into cpn.
                cpnRepository.saveCpn(this)
            }
        }
    }

    /**
     * 提交验证延期
     */
    fun doDelay() {
        viewModelScope.launch {
            cpnRepository.doDelay()?.also { result ->
                if (result.code == 2) {
                    result.data?.also {
                        cpnRepository.saveCpn(it)
                    }
                }
            }
        }
    }
}
