/*
 * Holds the draft category as LiveData, starting from a new NewCateBean. fetchNewCate sends the
 * current bean through CateRepository inside viewModelScope and publishes the returned ResultRaw
 * to result.
 */
package com.valvator.frag.cate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valvator.common.net.ResultRaw

import kotlinx.coroutines.launch

class NewCateViewModel : ViewModel() {
    var result = MutableLiveData<ResultRaw>()
    val repository = CateRepository.getInstance()
    val cate = MutableLiveData(
        NewCateBean()
    )

    fun fetchNewCate() {
        viewModelScope.launch {
            // If cate is null, nothing is sent and result keeps its previous value.
            cate.value?.let {
                val rs = repository.fetchNewCate(it)
                result.value = rs
            }
        }
    }
}
