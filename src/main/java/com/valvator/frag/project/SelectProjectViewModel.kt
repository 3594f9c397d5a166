package com.valvator.frag.project

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

class SelectProjectViewModel : ViewModel() {

    private val repository = ProjectRepository.getInstance()
    /**
     * A live query of the enabled projects: it updates whenever the project table changes.
     */
    val prjList : LiveData<List<ProjectBean>> = repository.findEnable()
}
