/*
 * Posts one of four requests for the SeeKaiBean held in seeKai, which is the same LiveData as
 * KaiPass.seeKai. Each request takes id and see from that current value. Three of them replace
 * seeKai with the returned bean. fetchGood instead publishes a ContactBean to ContactPass.contact.
 * A null result changes nothing.
 */
package com.valvator.frag.kai.see

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valvator.frag.user.contact.ContactBean
import com.valvator.pass.ContactPass
import com.valvator.pass.KaiPass

import kotlinx.coroutines.launch

class SeeKaiViewModel : ViewModel() {
    private val repository: SeeKaiRepository = SeeKaiRepository()
    /**
     * KaiPass.seeKai should hold a value before any fetch runs, since every request reads it.
     */
    val seeKai: MutableLiveData<SeeKaiBean> = KaiPass.seeKai
    fun fetchDelay() {
        val data = buildFetchData()
        viewModelScope.launch {
            val result: SeeKaiBean? = repository.fetchDelay(data)
            if (result != null) {
                seeKai.value = result
            }
        }
    }

    fun fetchFine() {
        val data = buildFetchData()
        viewModelScope.launch {
            val result: SeeKaiBean? = repository.fetchFine(data)
            if (result != null) {
                seeKai.value = result
            }
        }
    }

    fun fetchBad() {
        val data = buildFetchData()
        viewModelScope.launch {
            val result: SeeKaiBean? = repository.fetchBad(data)
            if (result != null) {
                seeKai.value = result
            }
        }
    }

    fun fetchGood() {
        val data = buildFetchData()
        viewModelScope.launch {
            val result: ContactBean? = repository.fetchGood(data)
            if (result != null) {
                ContactPass.contact.value = result
            }
        }
    }

    private fun buildFetchData(): Map<String, String> {
        // If seeKai has no value yet, both id and see are sent as the text "null".
        val currentSeeKai: SeeKaiBean? = seeKai.value
        val data = mapOf(
            "id" to currentSeeKai?.id.toString(),
            "see" to currentSeeKai?.see.toString()
        )
        return data
    }
}
