package com.valvator.frag.project

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

class SelectProjectViewModel : ViewModel() {

    private val repository = ProjectRepository.getInstance()
    /**
     * The list is fetched once, when the ViewModel is built, and kept for its whole life.
     */
    val prjList : LiveData<List<ProjectBean>> = repository.findEnable()
}
