/*
 * Keeps the query state (address, radius) and the fetched needs. fetchSeeNeedList runs the
 * repository call in viewModelScope and posts the list and message to the LiveData the fragment
 * observes.
 */
package com.valvator.frag.need.see

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import timber.log.Timber

class SeeNeedListViewModel : ViewModel() {
    var addId:Int? = null
    var addKey:String? = null
    val repository = SeeNeedRepository()
    /**
     * Mode codes passed to the repository as they are. The fragment reads these fields instead of
     * using literals.
     */
    val globalMode  = 8
    val districtMode  = 1
    val cityMode  = 2
    val nearMode  = 0
    var radius = 20

    val seeNeedList = MutableLiveData<List<SeeNeedBean>>()
    val seeNeedMsg = MutableLiveData<String>()

    fun fetchSeeNeedList( cate: Int, mode: Int) {
        viewModelScope.launch {
            Timber.d("正在获取品类需求addId==${addId}")
            // If the response or its data is null, nothing is set, so the previous list and
            // message stay on screen.
            repository.fetchSeeNeedList(cate,mode,radius,addId,addKey)?.data?.let {
                this@SeeNeedListViewModel.seeNeedList.value = it.list
                seeNeedMsg.value = it.msg
            }
        }
    }
}
