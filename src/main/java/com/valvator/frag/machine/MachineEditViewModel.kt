/*
 * Holds the machine edit screen's state: machine is seeded from MachinePass.selectMachine, and
 * createRepairNeed fills repairItem.
 */
package com.valvator.frag.machine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvator.frag.machine.repair.RepairData
import com.valvator.frag.machine.repair.RepairRepository
import com.valvator.pass.MachinePass
import kotlinx.coroutines.launch

class MachineEditViewModel : ViewModel() {
    private val repairRepository = RepairRepository()

    val repairItem = MutableLiveData<RepairData>()
    /**
     * The selected machine is read once, when the ViewModel is created, so later changes to
     * selectMachine do not reach this LiveData.
     */
    val machine = MutableLiveData<MachineBean>(MachinePass.selectMachine.value)

    fun createRepairNeed(machine: MachineBean) {
        viewModelScope.launch {
            // A null result from the repository leaves repairItem unchanged, so observers are not
            // notified.
            repairRepository.createRepairNeed(machine)?.let {
                repairItem.value = it
            }
        }
    }
}
