/*
 * Loads a company's goods through GoodRepository inside viewModelScope and publishes them on
 * goodList, which the list fragment observes.
 */
package com.valvator.frag.good.see

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvator.frag.good.GoodBean
import com.valvator.frag.good.GoodRepository
import kotlinx.coroutines.launch

class SeeCpnGoodListViewModel : ViewModel() {

    private val repository = GoodRepository()

    val goodList: MutableLiveData<List<GoodBean>> =
        MutableLiveData<List<GoodBean>>()

    /**
     * Each call starts a new coroutine, which is cancelled when the view model is cleared. A null
     * result leaves the previous list in place.
     */
    fun fetchSeeCpnGoodsList(cpnId: Int, cpnSee: String) {
        viewModelScope.launch {
            val goodRet = repository.fetchSeeCpnGoodsList(cpnId, cpnSee)
            // 有数据
            if (goodRet != null) {
                // Setting value directly is allowed because viewModelScope runs on the main
                // thread.
                goodList.value = goodRet!!
            }
        }
    }
}
