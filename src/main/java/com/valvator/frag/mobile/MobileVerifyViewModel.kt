/*
 * Backs the mobile verification screen. fetchCode loads the number that receives the verification
 * code into receiveNumber. checkResult asks the repository for the verification outcome, and on
 * code 2 it sets result, calls logout on the user repository and sets mobileCodeVerify. Both run
 * in viewModelScope.
 */
package com.valvator.frag.mobile

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valvator.frag.login.UserRepository

import kotlinx.coroutines.launch

class MobileVerifyViewModel : ViewModel() {

    val repository = MobileRepository.getInstance()
    val userRepository = UserRepository.getInstance()
    var code: String? = null
    val mobileCodeVerify = MutableLiveData(false)

    /** 接收验证码的号码 */
    val receiveNumber = MutableLiveData("正在加载接收验证码的号码")

    val result = MutableLiveData(false)

    fun fetchCode() {
        viewModelScope.launch {
            val bean = repository.fetchCode()
            // A null response stores null here, which replaces the loading text.
            receiveNumber.value = bean?.vcrn
            Log.d("MobileVerifyViewModel", "接收验证码的号码===${receiveNumber.value}")
        }
    }

    fun checkResult() {
        viewModelScope.launch {
            val res = repository.checkResult()
            if (res != null) {
                // A null response or any other code leaves all three LiveData values unchanged.
                if (res.code == 2) {
                    result.value = true
                    userRepository.logout()
                    mobileCodeVerify.value = true
                }
            }
        }
    }
}
