/*
 * Loads the video guide list from HelpRepository in viewModelScope, so the work is cancelled when
 * the view model is cleared. It posts the list to guideList only when it is non-null.
 */
package com.valvator.frag.help.guide

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvator.frag.help.HelpRepository
import kotlinx.coroutines.launch

class UserGuideViewModel : ViewModel() {
    private val repository = HelpRepository()
    val guideList = MutableLiveData<List<VideoGuideData>>()

    fun fetchVideoGuide(){
        viewModelScope.launch {
            val result = repository.fetchVideoGuide()

            if(result!=null){
                guideList.value = result!!
            }
        }
    }
}
