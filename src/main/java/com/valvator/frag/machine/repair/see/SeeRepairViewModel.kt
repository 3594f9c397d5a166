/*
 * Backs the repair-need detail screen. Given a RepairData, it asks the repository for the linked
 * machine or owner using the item's id and see. Machine results land in seeMachine, while owner
 * results go to the shared ContactPass.contact, so any observer of it receives them.
 */
package com.valvator.frag.machine.repair.see

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvator.frag.machine.MachineBean
import com.valvator.frag.machine.repair.RepairData
import com.valvator.frag.user.contact.ContactBean
import com.valvator.pass.ContactPass
import kotlinx.coroutines.launch

class SeeRepairViewModel : ViewModel() {

    private val repository = SeeRepairRepository()

    val seeRepairLive = MutableLiveData<RepairData>()

    fun getSeeRepairMachine(item : RepairData){
        viewModelScope.launch {
            val result = repository.fetchSeeRepairMachine(item.id,item.see)
            result?.let {
                // Null replies are ignored, leaving the previous machine in place. seeMachine is
                // declared below, but it is set up at construction, before this can run.
                seeMachine.value = it
            }
        }
    }

    ///////////////从查看机器需求查看机器////////////////
    val seeMachine = MutableLiveData<MachineBean>()

    ///////////////从查看机器需求查看机主////////////////
    fun fetchContact(item : RepairData){
        viewModelScope.launch {
            val result = repository.fetchSeeRepairContact(item.id,item.see)
            result?.let {
                ContactPass.contact.value = it
            }
        }
    }
}
