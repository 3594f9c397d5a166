/*
 * Holds a repair item and its machine as LiveData and runs repository calls in viewModelScope, so
 * they are cancelled when the ViewModel is cleared. globalRepair works on the item passed to it.
 * finish and cancel act on whatever itemLive already holds. Each result replaces the LiveData
 * value only when it is non-null, so a failed call leaves the last value in place.
 */
package com.valvator.frag.machine.repair

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvator.frag.machine.MachineBean
import kotlinx.coroutines.launch
import timber.log.Timber

class RepairViewModel : ViewModel() {

    private val repository = RepairRepository()

    val machineLive = MutableLiveData<MachineBean>()
    val itemLive = MutableLiveData<RepairData>()

    private val repairRepository = RepairRepository()

    fun globalRepair(itemData: RepairData ){
        viewModelScope.launch {
            val data = repository.globalRepairService(itemData.id, itemData.key)
            if(data!=null){
                // viewModelScope runs on the main dispatcher, so setting value directly is allowed
                // here.
                itemLive.value = data
            }
        }
    }

    fun finish(){
        // The item is read before launching, so the request uses the item as it was when finish
        // was called.
        val value = itemLive.value
        if(value ==null){
            Timber.e("要设置全域业务的条目为空")
            return
        }
        viewModelScope.launch {
            val data = repository.finish(value.id, value.key)
            if(data!=null){
                itemLive.value = data
            }
        }
    }

    fun cancel(){
        val value = itemLive.value
        if(value ==null){
            Timber.e("要设置全域业务的条目为空")
            return
        }
        viewModelScope.launch {
            val data = repository.cancel(value.id, value.key)
            if(data!=null){
                itemLive.value = data
            }
        }
    }

    fun getMyRepairMachine(item: RepairData) {
        viewModelScope.launch {
            val machine = repository.getMyRepairMachine(item.id, item.key)
            if(machine!=null){
                // The machine goes to machineLive and leaves itemLive unchanged.
                machineLive.value = machine
            }
        }
    }

}
