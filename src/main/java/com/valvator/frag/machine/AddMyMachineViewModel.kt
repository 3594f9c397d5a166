/*
 * Asks MachineRepository to create a machine for the currently selected category and publishes the
 * result in machine for the fragment to observe.
 */
package com.valvator.frag.machine

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valvator.PublicData
import com.valvator.common.Box

import kotlinx.coroutines.launch

class AddMyMachineViewModel  : ViewModel(){

    private val repository = MachineRepository()
    val machine = MutableLiveData<MachineBean>()

    fun fetchNewMach(rent:Int,sell:Int,new:Int,seller:Int){

        val cate = PublicData.selectCateIdLiveData.value

        // A value of 0 or null both mean no category is chosen. In that case the user gets a toast
        // and no request is made.
        if(cate != 0 && cate != null) {
            viewModelScope.launch {

                val result = repository.fetchNewMach(cate, rent, sell, new, seller)
                // A null result leaves machine untouched, so the fragment does not navigate.
                if(result != null){
                    machine.value = result
                }

            }
        }else{
            Log.e("AddMyMachineViewModel", "cate为null")
            Box.toast("请选择机械的品类")
        }



    }

}
