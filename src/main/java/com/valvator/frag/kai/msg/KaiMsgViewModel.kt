/*
 * Fetches and posts chat messages on viewModelScope, chooses the endpoint by seeMode, and
 * publishes the returned list through chatList.
 */
package com.valvator.frag.kai.msg

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valvator.pass.KaiPass

import kotlinx.coroutines.launch

class KaiMsgViewModel : ViewModel() {
    val repository = KaiMsgRepository()
    /**
     * myKai.value and seeKai.value are read on each send, so the ids are current when the call is
     * made.
     */
    private val myKai = KaiPass.kai
    private val seeKai = KaiPass.seeKai
    val chatList = MutableLiveData<List<KaiMsgBean>>()

    fun sendMsg(seeMode: Boolean, msg: String? = null) {
        viewModelScope.launch {
            val list = if (!seeMode) {
                repository.sendMsgForMyKai(myKai.value?.id, msg)
            } else {
                repository.sendMsgForSeeKai(seeKai.value?.id, seeKai.value?.see, msg)
            }
            // A null result leaves the previous list in place and does not notify the observer.
            if (list != null) chatList.value = list
        }
    }


}
