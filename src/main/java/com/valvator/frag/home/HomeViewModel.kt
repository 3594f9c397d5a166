package com.valvator.frag.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvator.common.net.CateStatus
import kotlinx.coroutines.launch

class HomeViewModel : ViewModel() {

    // 数据库 - HomeRepository
    val homeRepository: HomeRepository = HomeRepository.getInstance()

    // 本地
    val listData: LiveData<List<TodoListData>> = homeRepository.findTodoList()

    // 云端
    fun updateTodoList() {
        // 网络拉取后更新
        if (!CateStatus.isTodoUpdate) {// 没更新过
            viewModelScope.launch {
                val list = homeRepository.fetchTodoList()
                list?.let { homeRepository.saveList(it) }
                // Set even after a null result, so no retry follows.
                CateStatus.isTodoUpdate = true
            }
        }
    }
}
