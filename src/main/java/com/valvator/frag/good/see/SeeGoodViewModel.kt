/*
 * Holds the good shown on the see-good screen and fetches its provider's contact into ContactPass.
 */
package com.valvator.frag.good.see

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvator.frag.good.GoodBean
import com.valvator.frag.good.GoodRepository
import com.valvator.pass.ContactPass
import com.valvator.pass.GoodPass
import kotlinx.coroutines.launch

class SeeGoodViewModel : ViewModel() {

    private val repository = GoodRepository()

    /**
     * Seeded once from GoodPass.selectGood when the view model is created; later changes there do
     * not reach it.
     */
    val goodLive = MutableLiveData<GoodBean>(GoodPass.selectGood.value)

    fun seeGoodContact() {
        viewModelScope.launch {
            val id = goodLive.value?.id
            val see = goodLive.value?.see
            // With no good loaded, id and see are both null and are passed on as they are.
            val contact = repository.seeGoodContact(id, see)
            // A null contact leaves ContactPass.contact unchanged.
            contact?.let {
                ContactPass.contact.value = it
            }
        }
    }
}
