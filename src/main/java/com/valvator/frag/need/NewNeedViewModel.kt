/*
 * createNeed runs the repository call in viewModelScope, so it is cancelled when the view model is
 * cleared. Only a non-null returned item is published to need.
 */
package com.valvator.frag.need

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valvator.common.net.FetchResult

import kotlinx.coroutines.launch

class NewNeedViewModel : ViewModel() {

    val repository: NeedRepository = NeedRepository.getInstance()
    val need: MutableLiveData<NeedBean> = MutableLiveData<NeedBean>()

    fun createNeed(cateId:Int,prjId:Int) {
        viewModelScope.launch{
            val result : FetchResult<NeedBean>? = repository.createNeed(cateId,prjId)
            val data : NeedBean? = result?.data
            // A null result or null data leaves need untouched, so a failed create produces no
            // navigation.
            if (data != null){
                need.value = data
            }
        }
    }
}
