/*
 * Exposes the selected machine through the shared `MachinePass.selectMachine` and fetches its
 * contact details. The fetch sends the machine's id and `see` value to the repository inside
 * `viewModelScope` and stores any non-null result in `ContactPass.contact`.
 */
package com.valvator.frag.machine.buy

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvator.frag.machine.MachineBean
import com.valvator.frag.machine.MachineRepository
import com.valvator.pass.ContactPass
import com.valvator.pass.MachinePass
import kotlinx.coroutines.launch

class SeeMachineViewModel : ViewModel() {

    private val repository = MachineRepository()

    val machine: MutableLiveData<MachineBean> = MachinePass.selectMachine

    fun seeMachineContact() {
        // Throws if no machine is selected. A null `see` is sent as an empty string.
        machine.value!!.let {
            val para = mapOf(
                "id" to it.id.toString(),
                "see" to (it.see ?: ""),
            )

            viewModelScope.launch {
                repository.seeMachineContact(para)?.let {
                    ContactPass.contact.value = it
                }
            }
        }
    }
}
