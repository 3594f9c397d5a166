/*
 * Holds the state of the category screen. The selected category id drives the shown list through
 * the repository, while searching, favoriting and a full list refresh run in viewModelScope.
 * setCate switches the list, searchCate fills searchResult and sets the network indicator, and
 * updateList replaces the stored categories only while CateStatus.isListUpdate is false.
 */
package com.valvator.frag.cate

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.valvator.NetIndicator
import com.valvator.PublicData
import com.valvator.common.net.CateStatus
import kotlinx.coroutines.launch

class CateViewModel : ViewModel() {
    val repository = CateRepository.getInstance()
    // Read once: a parentCate override is cleared by the read, and this screen keeps it as its base.
    private val baseCate = PublicData.baseCate
    val cateId = MutableLiveData(primaryCate())
    /**
     * switchMap queries repository.findList again whenever cateId changes, so setCate(3) swaps the
     * observed list to category 3.
     */
    val listData: LiveData<List<CateData>> = cateId.switchMap {
        repository.findList(it)
    }

    fun primaryCate(): Int = baseCate

    val searchResult: MutableLiveData<List<CateData>> = MutableLiveData(emptyList())

    val favList: LiveData<List<CateData>> = repository.findFavList()

    fun searchCate(query: String?) {
        viewModelScope.launch {
            val list = repository.searchCate(query.orEmpty())
            Log.d("CateViewModel", "searchCate list==="+ list)
            searchResult.value = list
            // An empty result marks the indicator empty, and any hit resets it.
            if (list.isNotEmpty()){
                NetIndicator.resetStatus()
            }else{
                NetIndicator.empty()
            }
        }
    }


    // 批量更新分类数据
    fun updateList(){
        if (!CateStatus.isListUpdate) {
            Log.d("CateViewModel", "正在更新cate列表")
            viewModelScope.launch {
                val list = repository.fetchCateList()
                // The flag is set even when the fetch returns null, so later calls do not fetch
                // again.
                if (list == null){
                    CateStatus.isListUpdate = true
                    return@launch
                }
                //更新收藏状态
                list.forEach { cateData ->
                    repository.findById(cateData.id)?.let {
                        // Copies the stored favorite flag onto the fetched item, because the old
                        // rows are cleared next.
                        cateData.favorite = it.favorite
                    }
                }
                //清除数据库原有数据,插入新数据
                repository.clearCateList()
                repository.saveCateList(list)
                CateStatus.isListUpdate = true
            }
        }
    }


    // 收藏
    fun favorite(item: CateData) {
        viewModelScope.launch {
            repository.doFavorite(item)
        }
    }

    fun setCate(id:Int){
        cateId.value = id
    }
}
