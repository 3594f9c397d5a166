/*
 * Holds contact details for the screen: fetchKgContact loads them through HelpRepository in
 * viewModelScope and publishes them in info.
 */
package com.valvator.frag.help.cs

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvator.frag.help.HelpRepository
import kotlinx.coroutines.launch

class ContactKaiGaoViewModel : ViewModel() {

    private val repository = HelpRepository()

    val info = MutableLiveData<ContactKgBean>()

    fun fetchKgContact() {
        viewModelScope.launch {
            // A null result is dropped, so info keeps its last value.
            repository.fetchKgContack()?.let {
                info.value = it
            }
        }
    }

}
