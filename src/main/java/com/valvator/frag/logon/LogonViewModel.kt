package com.valvator.frag.logon

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvator.common.net.Net
import com.valvator.frag.login.UserAcount
import kotlinx.coroutines.launch

/**
 * Sign-up by phone number, shared by LogonFragment (number and password) and ConfirmFragment (SMS
 * code). Registration sends `user/logon`, the SMS code `verify/sendSmsCode`.
 */
class LogonViewModel : ViewModel() {

    enum class RegistrationState {
        COLLECT_USER_ACOUNT,     // 填写手机号和密码
        REGISTRATION_COMPLETED   // 注册成功，需要登陆
    }

    /**
     * The state starts at COLLECT_USER_ACOUNT. Only a successful createAccount moves it to
     * REGISTRATION_COMPLETED.
     */
    val registrationState = MutableLiveData(RegistrationState.COLLECT_USER_ACOUNT)

    val userAcount = UserAcount()

    /** Keeps the number and password typed on the first screen. */
    fun collectUserAcount(userName: String, password: String) {
        userAcount.userName = userName
        userAcount.password = password
        // Typing the account again puts the state back to collecting, even after an earlier
        // completion.
        registrationState.value = RegistrationState.COLLECT_USER_ACOUNT
    }

    /** The re-entered number must be the one typed on the first screen. */
    fun usernameConfirm(username: String): Boolean {
        // Both sides are trimmed. A blank input always fails, and an unset stored number never
        // matches.
        return username.isNotBlank() && username.trim() == userAcount.userName?.trim()
    }

    fun sendSmsCode() {
        viewModelScope.launch {
            // The reply is not read, and a missing number is sent as an empty username.
            Net.fetchRaw("verify/sendSmsCode", mapOf("username" to userAcount.userName.orEmpty()))
        }
    }

    /** Registers without a code: the number is verified later by the user's own SMS. */
    fun createAccountAndLogin() = createAccount(mapOf())

    /**
     * The code is added as one more form field next to username and password.
     */
    fun createAccountAndLogin(code: String) = createAccount(mapOf("code" to code))

    private fun createAccount(code: Map<String, String>) {
        viewModelScope.launch {
            // The code map is appended last, so the no-code call sends just username and password.
            val map = mapOf(
                "username" to userAcount.userName.orEmpty(),
                "password" to userAcount.password.orEmpty()
            ) + code
            val result = Net.fetchRaw("user/logon", map)
            // Codes 1 and 2 both count as registered. Any other code, or a null result, leaves the
            // state as it was.
            if (result?.code == 1 || result?.code == 2) {
                registrationState.value = RegistrationState.REGISTRATION_COMPLETED
            }
        }
    }

    fun userCancelledRegistration() {
        registrationState.value = RegistrationState.COLLECT_USER_ACOUNT
    }
}
