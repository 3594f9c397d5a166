/*
 * Holds one LocationBean in loacation and refreshes it from LocationRepository calls that run in
 * viewModelScope, so pending calls are cancelled when the ViewModel is cleared. Each action writes
 * the bean the repository returns back into loacation for observers.
 */
package com.valvator.frag.cpn.location

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CpnLocationEditViewModel : ViewModel() {
    private val repository = LocationRepository.getInstance()
    val loacation = MutableLiveData<LocationBean>();

    fun fetchItem(id: Int,key:String?) {
        viewModelScope.launch {
            repository.fetchItem(id,key).apply {
                loacation.value = this
            }
        }
    }
    fun doStatus(id: Int,key: String?){
        viewModelScope.launch {
            // A null result leaves loacation unchanged; doPri and buildSubmit below do the same.
            repository.doStatus(id,key)?.apply {
                loacation.value=this
            }
        }
    }
    fun doPri(id: Int,key: String?){
        viewModelScope.launch {
            repository.doPri(id,key)?.apply {
                loacation.value=this
            }
        }
    }
    /**
     * Returns a submit function bound to id, key and field, and each call launches its own
     * editAdd. For example, buildSubmit(3, "k", "name")("Hall") sends name=Hall, key=k, id=3. The
     * returned Job lets the caller cancel or wait.
     */
    fun buildSubmit(id: Int, key: String?, field:String):(str:String)->Job{
        return fn@{
            return@fn viewModelScope.launch {
                repository.editAdd(mapOf(field to it,"key" to key.toString(),"id" to id.toString()))?.apply{
                    loacation.value=this
                }
            }
        }
    }
}
