/*
 * Loads the user's Kai list, or the Cpn Kai list, into one shared LiveData. Each load runs as a
 * coroutine on viewModelScope and is cancelled when the view model is cleared.
 */
package com.valvator.frag.kai

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class MyKaiListViewModel : ViewModel() {

    private val repository = KaiRepository()
    val myKaiList = MutableLiveData<List<KaiBean>>()

    fun fetchMyKaiList() {
        viewModelScope.launch {
            val list = repository.fetchMyKaiList()
            // A null result leaves the old list in place, so a failed fetch does not clear the
            // screen.
            if (list != null) myKaiList.value = list
        }
    }

    fun fetchMyCpnKaiList() {
        viewModelScope.launch {
            val list = repository.fetchMyCpnKaiList()
            if (list != null) myKaiList.value = list
        }
    }

}
