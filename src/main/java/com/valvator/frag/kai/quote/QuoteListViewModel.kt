/*
 * Holds the quotes of one kai id, filling them from QuoteRepository both on load and after adding
 * a quote. id must be set before either call.
 */
package com.valvator.frag.kai.quote

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class QuoteListViewModel : ViewModel() {
    private val repository = QuoteRepository()
    val quoteList = MutableLiveData<List<QuoteBean>>()
    var id: Int? = null

    fun fetchPriceList() {
        viewModelScope.launch {
            val list = repository.fetchPriceList(id.toString())
            if (list != null) {
                // A failed response keeps the previous list on screen.
                quoteList.value = list
            }
        }
    }

    /**
     * The server answers with the whole updated list, which replaces the current one instead of
     * being appended.
     */
    fun addQuote() {
        viewModelScope.launch {
            val list = repository.addQuote(id.toString())
            if (list != null) {
                quoteList.value = list
            }
        }
    }
}
