/*
 * Holds the state for the category cell: selectCateId, starting at 0, feeds cateList through
 * switchMap, so each new value queries the repository for that parent's children, while cate holds
 * one category looked up by id.
 */
package com.valvator.frag.cell.prj

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.valvator.frag.project.ProjectCateBean
import com.valvator.frag.project.ProjectRepository

import kotlinx.coroutines.launch

class ProjectCateCellViewModel : ViewModel() {
    private val repository = ProjectRepository.getInstance()

    //小分类id，主分类id=0
    val selectCateId = MutableLiveData<Int>(0)

    //小分类列表，根据选中的分类id变换而来
    val cateList: LiveData<List<ProjectCateBean>> = selectCateId.switchMap { pid: Int ->
        repository.findCateListByPid(pid)
    }

    //主分类id
    val primaryProjectCateId = 0

    //原始的小分类信息
    val cate = MutableLiveData<ProjectCateBean>()

    fun findCate(id: Int) {
        viewModelScope.launch {
            // Runs in viewModelScope, so the lookup is cancelled when the view model is cleared.
            cate.value = repository.findCateById(id)
        }
    }


}
