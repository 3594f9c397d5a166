/*
 * Keeps a KaiBean in LiveData and loads it through KaiRepository in fetchKai.
 */
package com.valvator.frag.need.see

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvator.frag.kai.KaiBean
import com.valvator.frag.kai.KaiRepository
import kotlinx.coroutines.launch

class SeeNeedViewModel : ViewModel() {
  val repository = KaiRepository()

  val kai = MutableLiveData<KaiBean>()

    fun fetchKai(id: Int, see: String) {
        viewModelScope.launch {
            // Runs in viewModelScope, so it is cancelled when the ViewModel is cleared. Only
            // non-null data replaces kai; otherwise the previous value stays.
            repository.fetchNewKai(id, see)?.data?.apply { kai.value = this }
        }
    }
}
