/*
 * Fetches one company record from CpnRepository in viewModelScope and publishes it through seeCpn
 * for the fragment to observe.
 */
package com.valvator.frag.cpn.see

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvator.frag.cpn.CpnRepository
import kotlinx.coroutines.launch

class SeeCpnViewModel : ViewModel() {
    private val repository = CpnRepository.getInstance()

    val seeCpn = MutableLiveData<SeeCpnBean>()

    fun fetchSeeCpn(id: Int, see: String) {

        viewModelScope.launch {
            val cpn = repository.fetchSeeCpn(id, see)

            // A null result leaves seeCpn unchanged, so observers get no call for that fetch.
            if (cpn != null) seeCpn.value = cpn
        }
    }
}
