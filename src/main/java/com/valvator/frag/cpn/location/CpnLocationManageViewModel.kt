/*
 * Keeps the location list as LiveData and fills it from the shared LocationRepository in
 * viewModelScope, which stops the work when the ViewModel is cleared.
 */
package com.valvator.frag.cpn.location

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class CpnLocationManageViewModel: ViewModel() {
    private val repository: LocationRepository = LocationRepository.getInstance()
    val locationList = MutableLiveData<List<LocationBean>>()

    fun fetchCpnLocationList() {
        viewModelScope.launch {
            val list: List<LocationBean>? = repository.fetchCpnLocationList()
            // A null result is still set, so observers receive null here, while addLoc skips a
            // null result.
            locationList.value = list
        }
    }

    fun addLoc() {
        viewModelScope.launch {
            repository.addLoc()?.let {
                locationList.value = it
            }
        }
    }
}
