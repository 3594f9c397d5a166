/*
 * Loads one quote by id and key on the view model's coroutine scope and publishes it through the
 * quote LiveData for an observing screen.
 */
package com.valvator.frag.kai.quote

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class QuoteEditViewModel : ViewModel() {
    val repository = QuoteRepository()
    val quote = MutableLiveData<QuoteBean>()
    fun fetchQuote(id: Int, key: String) {
        viewModelScope.launch {
            val data = mapOf("id" to id.toString(), "key" to key)
            val item = repository.fetchQuote(data)
            // A null result leaves the current value, so observers are not notified.
            item?.let {
                quote.value = it
            }
        }
    }
}
