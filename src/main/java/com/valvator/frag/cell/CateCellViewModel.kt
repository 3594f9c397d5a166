/*
 * Loads one category by id from the CateRepository singleton and publishes it through cateLiveData
 * for the cell to observe.
 */
package com.valvator.frag.cell

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valvator.frag.cate.CateData
import com.valvator.frag.cate.CateRepository

import kotlinx.coroutines.launch

class CateCellViewModel : ViewModel() {

    val repository = CateRepository.getInstance()
    val cateLiveData = MutableLiveData<CateData>()

    fun setCate(cateId: Int) {
        // The lookup runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            val cateData = repository.findById(cateId)
            cateLiveData.value = cateData
        }
    }

}
