package com.valvator

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Hands the last server response code and the list status to MainActivity, which acts on the code
 * and shows the status in its indicator.
 */
object NetIndicator {
    /**
     * Java sees codeLiveData() here, which keeps the getter from clashing with getCode() below.
     */
    @get:JvmName("codeLiveData")
    val code = MutableLiveData<Int?>()

    private val status = MutableLiveData<NetStatus?>()

    fun getCode(): LiveData<Int?> = code

    fun resetCode() {
        // setValue must run on the main thread, and so must the other setters here.
        code.value = null
    }

    fun getStatus(): LiveData<NetStatus?> = status

    fun resetStatus() {
        // Resets to OK, not null, which hides the indicator.
        status.value = NetStatus.OK
    }

    fun empty() {
        status.value = NetStatus.EMPTY
    }
}
