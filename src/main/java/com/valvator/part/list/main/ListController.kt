/*
 * Reads a stored list match record by id from ListRepository and logs it.
 */
package com.valvator.part.list.main

import android.util.Log

import androidx.lifecycle.LiveData

class ListController() {
    val TAG="ListController"

    var match :LiveData<ListData.Data>? =null

    fun getListMatchById(id:Int): LiveData<ListData.Data> {
        val temp=ListRepository.getListMatchById(id)
        // The logged value is null until the LiveData has been given a value.
        Log.d(TAG, "获取到ListMatch===" + temp.value.toString())
        return temp

    }

}
