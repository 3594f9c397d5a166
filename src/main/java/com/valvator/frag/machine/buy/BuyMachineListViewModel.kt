/*
 * Holds the buy-list filters and fetches matching machines through MachineRepository, posting each
 * non-null result to machineList for the fragment to observe.
 */
package com.valvator.frag.machine.buy

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvator.frag.machine.MachineBean
import com.valvator.frag.machine.MachineRepository
import kotlinx.coroutines.launch
import timber.log.Timber

class BuyMachineListViewModel : ViewModel() {
    private val repository = MachineRepository()
    var cate:Int?=null
    var minPrice:Int?=null
    var maxPrice:Int?=null
    var area:Int = 0 //0=全国，1=本区
    var condition:Int?=null
    var seller:Int?=null
    public val machineList:MutableLiveData<List<MachineBean>> = MutableLiveData()

    public fun fetchBuyMachineList() {
        Timber.d("maxPrice=$maxPrice,minPrice=$minPrice,condition=$condition,seller=$seller")
        // Runs in viewModelScope, so a fetch that is still pending is cancelled when the view
        // model is cleared. A null result leaves the previous list in place, and overlapping
        // fetches land in the order they complete.
        viewModelScope.launch {
            repository.fetchBuyMachineList(
                cate, area, condition, seller, minPrice, maxPrice
            )?.let {
                machineList.value = it
            }
        }

    }


}
