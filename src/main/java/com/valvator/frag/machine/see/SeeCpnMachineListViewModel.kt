/*
 * Loads a company's machines from MachineRepository in a coroutine and publishes the result
 * through machineList.
 */
package com.valvator.frag.machine.see

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvator.frag.machine.MachineBean
import com.valvator.frag.machine.MachineRepository
import kotlinx.coroutines.launch

class SeeCpnMachineListViewModel : ViewModel() {

    private val repository = MachineRepository()

    // 生产设备
    val machineList = MutableLiveData<List<MachineBean>>()

    /**
     * 查看厂商的生产设备列表
     */
    fun fetchSeeCpnMachineList(cpnId: Int, cpnSee: String) {
        // This coroutine is cancelled when the view model is cleared.
        viewModelScope.launch {
            // A null result is skipped, so the previous list stays and observers get nothing. An
            // empty list still replaces it.
            repository.fetchSeeCpnMachineList(cpnId, cpnSee)?.let {
                machineList.value = it
            }
        }
    }

}
