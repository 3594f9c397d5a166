/*
 * Loads a list of SeeKaiBean items through SeeKaiRepository in the view model's scope and
 * publishes it on seeKaiList; a null result keeps the last list.
 */
package com.valvator.frag.kai.see

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

class SeeKaiListViewModel : ViewModel() {
    val tag = "SeeKaiViewModel"
    private val repository: SeeKaiRepository = SeeKaiRepository()
    val seeKaiList = MutableLiveData<List<SeeKaiBean>?>()
    fun fetchSeeKaiList(mode: String = "my", id: Int? = null, key: String? = null) {
        Log.d(tag, "正在刷新列表")
        // A null id or key is sent as the text "null", because toString is called on the nullable
        // value.
        val data = mapOf("mode" to mode, "id" to id.toString(), "key" to key.toString())
        viewModelScope.launch {
            val result: List<SeeKaiBean>? = repository.fetchSeeKaiList(data)
            if (result != null) {
                seeKaiList.value = result
            }
        }
    }
}
