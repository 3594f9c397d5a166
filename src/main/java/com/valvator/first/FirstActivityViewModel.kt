/*
 * Runs the first-launch network work in viewModelScope, so it is cancelled when the view model is
 * cleared. Category loading and the activation call run as independent coroutines.
 */
package com.valvator.first

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvator.common.net.CateStatus
import com.valvator.common.net.Net
import com.valvator.frag.cate.CateRepository
import kotlinx.coroutines.launch
import timber.log.Timber

class FirstActivityViewModel: ViewModel() {
    private val cateRepository = CateRepository.getInstance()
    fun initCateList(){
        Timber.i("正在首次加载品类列表")
        viewModelScope.launch{
            val list= cateRepository.fetchCateList()
            // A null fetch leaves the saved list and the update flag untouched.
            if(list!=null){
                cateRepository.saveCateList(list)
                CateStatus.isListUpdate=true //标志更新完成
            }
        }
    }
    fun activate(){
        Timber.i("正在激活app")
        viewModelScope.launch{
            Net.fetchRaw("index/active",false)
        }
    }

}
