/*
 * Holds repair search state at activity scope, fetching provider lists and contact details from
 * RepairRepository in coroutines and publishing them to LiveData.
 */
package com.valvator.frag.machine.maintenance.repair

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvator.pass.ContactPass
import kotlinx.coroutines.launch

class FindRepairViewModel : ViewModel() {
    private val repository = RepairRepository()
    var selectItem : FindRepairData.Data? = null
    val repairServiceList = MutableLiveData<FindRepairData>()
    enum class Mode(val value : String) {
        adcode("adcode"),
        citycode("citycode"),
        global("global")
    }
    
    fun findRepairList(cate: Int, mode: Mode) {
        // Runs in viewModelScope, so a pending search is cancelled when the model is cleared; a
        // null result leaves the previous list in place.
        viewModelScope.launch {
            repository.findRepairList(cate,mode)
                ?.let{repairServiceList.value = it}
        }
    }

    fun fetchContact(id: Int, see: String) {
        viewModelScope.launch {
            // The contact goes to the shared ContactPass holder, not to a field of this model.
            repository.fetchContact(id, see)?.let{ ContactPass.contact.value = it }
        }
    }

}
