/*
 * Loads the user's machines from MachineRepository in a coroutine tied to this ViewModel and
 * publishes them through a LiveData that the list screen observes.
 */
package com.valvator.frag.machine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class MyMachineListViewModel : ViewModel() {

    private val repository = MachineRepository()

    val myMachineList = MutableLiveData<List<MachineBean>>()

    fun fetchMyMachineList() {
        viewModelScope.launch {
            val list = repository.fetchMyMachineList()
            // A null result leaves the previous list in place and does not notify observers.
            if (list != null) {
                myMachineList.value = list
            }
        }
    }

}
