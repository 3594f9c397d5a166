/*
 * Turns profile edits into repository calls launched in viewModelScope, so they are cancelled when
 * the view model is cleared; any user the repository returns is saved back through it.
 */
package com.valvator.frag.user

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvator.frag.login.UserRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UserViewModel : ViewModel() {
    private val userRepository = UserRepository.getInstance()

    /**
     * The value is sent as its toString(), so a null value arrives as the text "null".
     */
    fun buildSubmit(field: String): (Any?) -> Job = { value: Any? ->
        viewModelScope.launch {
            userRepository.submitUser(field, value.toString())?.apply {
                userRepository.saveUser(this)
            }
        }
    }

    val editUserImage = { path: String ->
        viewModelScope.launch {
            userRepository.submitUerImage(path)?.apply {
                userRepository.saveUser(this)
            }
        }
        Unit
    }

}
