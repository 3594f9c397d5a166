/*
 * Asks GoodRepository for a new good in a category and exposes it through newGood. The request
 * runs in viewModelScope and is cancelled when the view model is cleared. Null results leave
 * newGood unchanged.
 */
package com.valvator.frag.good

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class AddGoodViewModel : ViewModel() {

    private val repository = GoodRepository()

    val newGood = MutableLiveData<GoodBean>()

    fun fetchNewGood(cate: Int) {
        viewModelScope.launch {
            val good = repository.fetchNewGood(cate)
            if (good != null) {
                newGood.value = good
            }
        }
    }
}
