/*
 * Holds the state for the user's own machine repair service items, shared by the screens of one
 * activity. Each action launches a repository call in viewModelScope and writes LiveData only when
 * that call returns non-null, so a null result leaves the earlier values in place. Callers set
 * selectItem, and globalRepairService reads it and then replaces it with the returned item.
 */
package com.valvator.frag.machine.maintenance

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import timber.log.Timber

/** 编辑自己的机械维修经营项目列表 */
class MachineRepairServiceViewModel : ViewModel() {

    private val repository = MachineServiceRepository()

    // 经营项目列表
    val machineServiceItemList = MutableLiveData<List<MyMachineServiceItemData>>()

    // 创建新经营项目是否成功
    val createItemResult = MutableLiveData(false)

    // 选择要编辑的经营项目信息
    val selectItem = MutableLiveData<MyMachineServiceItemData>()

    /**
     * 创建新的项目
     * 创建新项目时可以选择项目的类型。
     *
     * 成功后更新项目列表
     */
    fun createMachineServiceItem(cate: Int) {
        viewModelScope.launch {
            val dataList = repository.createMachineServiceItem(cate)
            if (dataList != null) {
                machineServiceItemList.value = dataList
                // Set to true only here; nothing in this class resets it to false.
                createItemResult.value = true
            }
        }
    }

    /**
     * 刷新列表
     */
    fun freshList() {
        viewModelScope.launch {
            val dataList = repository.fetchMachineServiceItemList()
            if (dataList != null) {
                machineServiceItemList.value = dataList
            }
        }
    }

    /** 设置全域需求 */
    fun globalRepairService() {
        // With no item selected, no request is sent and only an error is logged.
        selectItem.value?.let {
            viewModelScope.launch {
                // Uses the id and key of the item selected at call time.
                val data = repository.globalRepairService(it.id, it.key)
                if (data != null) {
                    // Replacing the value notifies observers of selectItem, such as the edit
                    // fragment, which then runs display again.
                    selectItem.value = data
                }
            }
        } ?: Timber.e("要设置全域业务的条目为空")
    }


}
