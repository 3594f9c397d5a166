/*
 * Edits one project whose id is captured when the view model is created. Each action launches a
 * coroutine in viewModelScope and calls a repository method. When that call returns a non-null
 * result, the result is passed to repository.save. Otherwise it is ignored.
 */
package com.valvator.frag.project

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valvator.PublicData

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import timber.log.Timber

class EditProjectViewModel : ViewModel() {

    private val repository = ProjectRepository.getInstance()

    /**
     * Read once at construction; a null prjId falls back to 0, and every action below uses this
     * id.
     */
    val id: Int = PublicData.prjId ?: 0

    val project = repository.findLiveById(id)

    fun editPrjCate(cate: Int) {

        viewModelScope.launch {

            val bean = repository.editPrjCate(id, cate)

            if (bean != null) {
                repository.save(bean)
            }
        }
    }

    /**
     * Returns a callback bound to one field name; each call passes the new value and starts a
     * separate edit job.
     */
    fun buildPrjEditSubmit(field: String): (String) -> Job {

        return {
            viewModelScope.launch {

                // Takes the current value of project; if it is still null, the edit is logged and
                // dropped rather than sent.
                val prj = project.value

                if (prj == null) {
                    Timber.e("prj id 为null，项目信息修改操作已经取消")
                    return@launch
                }

                val bean = repository.editPrj(prj, field, it)
                if (bean != null) {
                    repository.save(bean)
                }
            }
        }
    }

    val uploadPics: (List<String>) -> Unit = {

        viewModelScope.launch {

            // The project id travels as a string entry in the request map, together with the
            // picture paths.
            val part = mapOf("id" to id.toString())

            val bean = repository.uploadCpnPics(it, part)

            if (bean != null) {
                repository.save(bean)
            }
        }
    }

    fun postPic(path: String) {

        viewModelScope.launch {

            val part = mapOf("id" to id.toString())
            val bean = repository.postPic(path, part)
            if (bean != null) {

                repository.save(bean)
            }
        }
    }

    /**
     * The returned callback's argument is sent as the "delete" entry beside the project id.
     */
    fun buidPicDelSubmit(): (String) -> Job {

        return {

            viewModelScope.launch {

                val part = mapOf(
                    "id" to id.toString(),
                    "delete" to it
                )

                val bean = repository.deletePrjPic(part)

                if (bean != null) {

                    repository.save(bean)
                }
            }
        }
    }

    fun enablePrj() {

        viewModelScope.launch {
            val bean = repository.enablePrj(id)

            if (bean != null) {
                repository.save(bean)
            }
        }
    }
}
