/*
 * Holds splash content for the activity's layout. fetchSplash loads it from WelcomeRepository in
 * viewModelScope and publishes it through data.
 */
package com.valvator.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import timber.log.Timber

class SplashViewModel : ViewModel() {

    private val repository = WelcomeRepository()

    val data = MutableLiveData<WelcomeData>()

    fun fetchSplash() {
        viewModelScope.launch {
            val temp = repository.fetchSplash()
            Timber.i("fetchSplash=${temp}")
            // A null result leaves data unchanged, keeping any earlier value.
            if (temp != null) {
                data.value = temp
            }
        }
    }


}
