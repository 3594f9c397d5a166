/*
 * Loads the user's goods through GoodRepository in viewModelScope, which cancels the work when the
 * view model is cleared, and publishes the result in myGoodList.
 */
package com.valvator.frag.good

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class MyGoodListViewModel : ViewModel() {
    private val repository = GoodRepository()

    val myGoodList = MutableLiveData<List<GoodBean>>()

    fun fetchMyGoodList() {
        viewModelScope.launch {
            val list = repository.fetchMyGoodList()
            myGoodList.value = list
        }
    }
}
