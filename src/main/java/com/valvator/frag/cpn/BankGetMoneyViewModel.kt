/*
 * Keeps the bank verification record in live data and updates it from the repository. Fetches,
 * single-field edits, account confirmation and amount submission all run in viewModelScope. Each
 * one replaces the value only when the repository returns non-null, so a null result leaves the
 * previous record shown.
 */
package com.valvator.frag.cpn

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.valvator.frag.login.LoginViewModel
import kotlinx.coroutines.launch

class BankGetMoneyViewModel : LoginViewModel() {

    internal val repository = CpnRepository.getInstance()

    val bankGetMoneyItem = MutableLiveData<BankGetMoneyDate>()

    fun fetchBankGetMoney() {
        viewModelScope.launch {
            repository.fetchBankGetMoney()?.let {
                // viewModelScope runs on the main dispatcher, so setting value directly is allowed
                // here.
                bankGetMoneyItem.value = it
            }
        }
    }

    /**
     * For example, buildSubmit("bank") returns a function that, given "X", sends {"bank":"X"} and
     * publishes the returned record.
     */
    fun buildSubmit(field: String): (String) -> Unit {
        return { value ->
            viewModelScope.launch {
                JsonObject().let {
                    it.addProperty(field, value)
                    repository.editBankGetMoney(it)?.let {
                        bankGetMoneyItem.value = it
                    }
                }
            }
        }
    }

    fun submitBank() {
        viewModelScope.launch {
            repository.submitBank()?.let {
                bankGetMoneyItem.value = it
            }
        }
    }

    fun submitMoney() {
        viewModelScope.launch {
            repository.submitMoney()?.let {
                bankGetMoneyItem.value = it
            }
            // refresh cpn info after submitting the money
            freshCpn()
        }
    }
}
