/*
 * Fetches the repair list from RepairRepository in viewModelScope and publishes it through
 * myRepairList. A null result leaves the previous value in place, and clearing the view model
 * cancels the fetch.
 */
package com.valvator.frag.machine.repair

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class MyRepairListViewModel : ViewModel() {


    private val repository = RepairRepository()
    val myRepairList = MutableLiveData<List<RepairData>>()


    fun fetchMyList() {
        viewModelScope.launch {
            val list = repository.fetchMyRepairList()
            list?.let {
                myRepairList.value = it
            }
        }
    }
}
