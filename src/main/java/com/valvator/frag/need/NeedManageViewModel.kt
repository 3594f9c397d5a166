/*
 * Loads the need list through the shared repository on the view model's scope and publishes each
 * result to needList.
 */
package com.valvator.frag.need

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class NeedManageViewModel : ViewModel() {
    private val repository = NeedRepository.getInstance()
    val needList = MutableLiveData<List<NeedBean>>()
    fun fetchMyCpnNeedList(pid :Int?) {
        viewModelScope.launch {
            // A null result leaves the previous list in place.
            repository.fetchMyCpnNeedList(pid)?.let {
                needList.value = it
            }
        }
    }
}
