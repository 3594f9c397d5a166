/*
 * Loads bank details from the CpnRepository singleton into LiveData; the coroutine runs in
 * viewModelScope and is cancelled when the model is cleared.
 */
package com.valvator.frag.cpn

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class BankAcountViewModel : ViewModel() {
    private val repository = CpnRepository.getInstance()
    val bankInfoKaiGao = MutableLiveData<BankBean?>()


    fun fetchBank(){
        viewModelScope.launch {
            bankInfoKaiGao.value = repository.fetchBank()
        }
    }

}
