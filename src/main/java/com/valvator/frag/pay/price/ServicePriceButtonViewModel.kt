/*
 * Provides one service's price record as LiveData from the shared PayRepository, looked up by
 * service name, and asks the repository to refresh prices once, when the model is created. The
 * refresh runs in viewModelScope, so it is cancelled when the model is cleared.
 */
package com.valvator.frag.pay.price

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.valvator.frag.pay.PayRepository
import com.valvator.frag.pay.PriceBeanData
import kotlinx.coroutines.launch

class ServicePriceButtonViewModel(private val service: String) : androidx.lifecycle.ViewModel() {
    inner class Factory(private val service: String) :
        androidx.lifecycle.ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(
                    ServicePriceButtonViewModel::class.java
                )
            ) {
                return ServicePriceButtonViewModel(service) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    private val repository = PayRepository.getInstance()
    /**
     * Property initializers run in declaration order before the init block, so item is already set
     * when the refresh starts.
     */
    val item: LiveData<PriceBeanData> = repository.findPriceByName(service)

    init {
        viewModelScope.launch {
            repository.freshPrice()
        }
    }
}
