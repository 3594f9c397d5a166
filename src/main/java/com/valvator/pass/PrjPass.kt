/*
 * Singleton LiveData holding the currently selected ProjectBean for screens to observe.
 */
package com.valvator.pass

import androidx.lifecycle.MutableLiveData
import com.valvator.frag.project.ProjectBean

object PrjPass {
    // 当前选中的项目
    val selectPrj = MutableLiveData<ProjectBean>()
}
