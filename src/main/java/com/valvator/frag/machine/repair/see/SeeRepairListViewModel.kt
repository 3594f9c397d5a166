/*
 * Holds the search radius and the latest repair-need result for the list screen. It fetches
 * through SeeRepairRepository in viewModelScope, so requests stop when the view model is cleared.
 */
package com.valvator.frag.machine.repair.see

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SeeRepairListViewModel : ViewModel() {

    var radius :Int? = null

    // Widens the search radius by 30 on every read, starting from 20
    val nextRadius: Int
        get() {
            // Worked example: the first read returns 50, then 80, then 110.
            if(radius == null){
                radius = 20
            }
            radius = radius!! + 30
            return radius!!
        }

    enum class Mode(val value: String) {
        Local("local"),
        City("city"),
        Near("near"),
        Global("global"),
    }

    private val repository = SeeRepairRepository()

    val seeResultLive = MutableLiveData<SeeRepairData>()

    fun fetchSeeRepairList(cate: Int, mode: Mode,radius:Int? = null) {
        viewModelScope.launch {
            val result = repository.fetchSeeRepairList(cate, mode.value,radius)
            // A null reply is dropped, so the list keeps showing the previous result.
            result?.let {
                seeResultLive.value = it
            }
        }
    }
}
