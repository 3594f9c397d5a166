/*
 * Signs a user in through MainActivity against a fresh server and checks that the login view model
 * holds that mobile, is AUTHENTICATED, and carries the same token as PublicData, and that the last
 * user/ call the server received was the login.
 */
package com.valvator

import com.valvator.frag.login.LoginViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val server = TestApp.fresh()

    @Test
    fun loginStoresTheUserAndItsToken() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestApp.signIn(main, "13800000001")
        waitUntil { main.loginViewModel.userInfo.value != null }
        assertEquals("13800000001", main.loginViewModel.userInfo.value!!.mobile)
        assertEquals(LoginViewModel.AuthenticationState.AUTHENTICATED, main.loginViewModel.authenticationState.value)
        assertEquals(PublicData.token, main.loginViewModel.userInfo.value!!.token)
        assertEquals("user/login", server.calls().last { it.startsWith("user/") })
    }
}
