/*
 * Loads quotes through a QuoteRepository in a coroutine and publishes them in quoteList, which the
 * fragment observes.
 */
package com.valvator.frag.kai.quote.see

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvator.frag.kai.quote.QuoteBean
import com.valvator.frag.kai.quote.QuoteRepository
import kotlinx.coroutines.launch

class SeeQuoteListViewModel : ViewModel() {

    val repository=QuoteRepository()
    val quoteList=MutableLiveData<List<QuoteBean>>()

    fun fetchSeeQuoteList(id:Int?,see:String?){
        viewModelScope.launch {
            val result=repository.fetchSeeQuoteList(id,see)
            // A null result leaves quoteList as it was, so observers get no update and keep the
            // last list.
            if (result!=null){
                quoteList.value=result
            }
        }
    }

}
