/*
 * Keeps one kai record in step with the server: each action launches a coroutine in viewModelScope
 * and sends the record's id with the change through KaiRepository. A non-null reply replaces kai's
 * value, and a null reply leaves it as it was. seeNeed is loaded through a second repository, and
 * fetchContact writes into ContactPass.contact instead of kai. If kai has no value yet, the id
 * sent is the string "null".
 */
package com.valvator.frag.kai

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvator.frag.need.see.SeeNeedBean
import com.valvator.frag.need.see.SeeNeedRepository
import com.valvator.pass.ContactPass
import com.valvator.pass.KaiPass
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class KaiViewModel : ViewModel() {

    /**
     * Refers to KaiPass.kai, so writes made here land in that LiveData.
     */
    val kai = KaiPass.kai

    private val repository = KaiRepository()
    private val seeNeedRepository = SeeNeedRepository()

    /**
     * Returns a setter for one field, so buildSubmit("name")("Bo") sends {"id": id, "name": "Bo"}.
     */
    fun buildSubmit(field: String): (String) -> Unit = {
        viewModelScope.launch {
            repository.fetchEditKai(
                mapOf(
                    "id" to kai.value?.id.toString(),
                    field to it
                )
            )?.let {
                kai.value = it
            }
        }
    }

    fun pic1(path: String) {
        viewModelScope.launch {
            repository.postPic(path, kai.value?.id.toString())?.let {
                kai.value = it
            }
        }
    }

    val uploadPics: (List<String>) -> Unit = {
        viewModelScope.launch {
            repository.uploadPics(it, kai.value?.id.toString())?.let {
                kai.value = it
            }
        }
    }

    /**
     * Unlike the other actions, hands back the Job so the caller can wait on or cancel the delete.
     */
    fun buidPicDelSubmit(): (String) -> Job = {
        viewModelScope.launch {
            repository.deleteAlbumPic(mapOf("id" to kai.value?.id.toString(), "delete" to it))?.let {
                kai.value = it
            }
        }
    }

    fun send() {
        viewModelScope.launch {
            repository.sendKai(mapOf("id" to kai.value?.id.toString()))?.let {
                kai.value = it
            }
        }
    }

    val seeNeed = MutableLiveData<SeeNeedBean>()

    fun fetchSeeNeed(id: Int?, see: String?) {
        viewModelScope.launch {
            seeNeedRepository.fetchSeeNeedById(id, see)?.let {
                seeNeed.value = it
            }
        }
    }

    fun fetchContact() {
        viewModelScope.launch {
            repository.fetchNeedContact(mapOf("id" to kai.value?.id.toString()))?.let {
                ContactPass.contact.value = it
            }
        }
    }
}
