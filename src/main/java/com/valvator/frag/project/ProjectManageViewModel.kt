/*
 * Exposes the locally stored project list as LiveData and refreshes local data by launching
 * network calls on the shared repository in the ViewModel's coroutine scope. Each project fetch
 * that returns a non-null list is written back through the repository, and screens read the result
 * from prjList rather than from the fetch methods, which return nothing.
 */
package com.valvator.frag.project

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ProjectManageViewModel : ViewModel() {
    private val repository = ProjectRepository.getInstance()

    // 本地数据库
    val prjList: LiveData<List<ProjectBean>> = repository.findAll()

    /**
     * 加载工程列表
     */

    fun fetchCpnPrjList() {
        viewModelScope.launch {
            val list = repository.fetchCpnPrjList()
            if (list != null) {
                // save empties the local project table before inserting, so a successful fetch
                // replaces the stored list rather than merging into it; a null result skips saving
                // and leaves the old list in place.
                repository.save(list)
            }
        }
    }

    /**
     * 加载工程分类
     */
    fun fetchPrjCateList() {
        viewModelScope.launch {
            val list = repository.fetchPrjCateList()
            // Unlike project saves, saveCate does not clear first, so stored categories are only
            // added to or overwritten.
            if (list != null) repository.saveCate(list)
        }
    }

    fun addNewProject() {
        viewModelScope.launch {
            val list = repository.addNewProject()
            // The server's returned list goes through the same clear-then-insert save, so it
            // becomes the whole local project list.
            if (list != null) repository.save(list)
        }
    }

    fun addSecretProject() {
        viewModelScope.launch {
            val list = repository.addSecretProject()
            if (list != null) repository.save(list)
        }
    }
}
