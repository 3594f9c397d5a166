/*
 * Holds one need, identified by id, and publishes its latest state through needLive. Each need
 * action launches a coroutine in viewModelScope that calls NeedRepository and replaces needLive's
 * value only when the call returns a non-null bean, so a failed call leaves the last shown state
 * in place. id must be set before these actions run, because each request reads it when it starts.
 * Project names and prices come from their own repositories.
 */
package com.valvator.frag.need

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valvator.frag.pay.PayRepository
import com.valvator.frag.pay.PriceBeanData
import com.valvator.frag.project.ProjectRepository

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EditNeedViewModel: ViewModel() {
    var id:Int? = null
    private val payRepository = PayRepository.getInstance()
    /**
     * Read once when the ViewModel is created; freshPrice refreshes the repository but does not
     * reassign this field.
     */
    val globalPrice = payRepository.findPriceByName("GlobalNeed")
    val repository = NeedRepository.getInstance()
    val needLive = MutableLiveData<NeedBean>()
    val prjRepository = ProjectRepository.getInstance()
    val prjName = MutableLiveData<String>()

    fun freshPrice(){
        viewModelScope.launch {
            payRepository.freshPrice()
        }
    }

    fun fetchNeed(){
        // Does nothing while id is null, so no request is sent.
        id?.let{
            viewModelScope.launch {
                val bean = repository.fetchNeed(it)
                if(bean!=null)needLive.value=bean
            }
        }
    }

    fun findPrjName(id:Int){
        // A project id of 0 means the need has no project, so a fixed message is shown without a
        // lookup.
        if(id==0){
            prjName.value="非工程类业务，无工程项目信息。"
            return
        }
        viewModelScope.launch {
            val bean = prjRepository.findById(id)
            // A project that is not found sets prjName to null.
            prjName.value=bean?.name
        }
    }

    /**
     * Returns a callback that captures editName; each call sends that field name with the given
     * text. id!! throws if id is still null when the callback runs.
     */
    fun buidEditSubmit(editName:String):(String)->Unit{
        return {editInfo->
            viewModelScope.launch {
                val bean = repository.fetchEdit(id!!,editName,editInfo)
                if(bean!=null)needLive.value=bean
            }
        }
    }

    /**
     * Returns the Job so the caller can wait for or cancel the delete.
     */
    fun buidPicDelSubmit(): (String) -> Job {
        return {deleteFiles->
            viewModelScope.launch {
                val bean = repository.deletePic(mapOf("id" to id.toString(),"delete" to deleteFiles))
                if(bean!=null)needLive.value=bean
            }
        }
    }

    val uploadPics :(List<String>)->Unit ={ files ->
        viewModelScope.launch {
            val bean = repository.uploadPics(files, mapOf("id" to id.toString()))
            if(bean!=null)
                needLive.value=bean
        }
    }

    fun postPic(path:String){
        viewModelScope.launch {
            val bean = repository.postPic(path, mapOf("id" to id.toString()))
            if(bean!=null){
                needLive.value=bean
            }
        }
    }

    fun enable(){
        viewModelScope.launch {
            val bean = repository.enable(mapOf("id" to id.toString()))
            if(bean!=null){
                needLive.value=bean
            }
        }
    }

    fun finish(){
        viewModelScope.launch {
            val bean = repository.finish(mapOf("id" to id.toString()))
            if(bean!=null){
                needLive.value=bean
            }
        }
    }

    fun cancel(){
        viewModelScope.launch {
            val bean = repository.cancel(mapOf("id" to id.toString()))
            if(bean!=null){
                needLive.value=bean
            }
        }
    }

    /**
     * Uses the id argument rather than the id field.
     */
    fun doGlobal(id:Int,key:String?){
        viewModelScope.launch {
            val bean = repository.doGlobal(id,key)
            if(bean!=null){
                needLive.value=bean
            }
        }
    }
}
