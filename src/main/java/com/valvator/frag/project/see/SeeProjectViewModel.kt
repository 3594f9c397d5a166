/*
 * Fetches a project for the see-project screen through the shared NeedRepository on
 * viewModelScope, so the call is cancelled when the view model is cleared, and publishes the
 * result through seePrj.
 */
package com.valvator.frag.project.see

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvator.frag.need.NeedRepository
import kotlinx.coroutines.launch

class SeeProjectViewModel : ViewModel() {

    private val repository: NeedRepository = NeedRepository.getInstance()

    val seePrj = MutableLiveData<SeePrjBean>()


    public fun fetchSeePrj(id: Int, see: String?) {
        viewModelScope.launch {
            val prj = repository.fetchSeePrj(id, see)
            // A null result leaves seePrj holding its previous value.
            if (prj != null) {
                seePrj.value = prj
            }
        }
    }
}
