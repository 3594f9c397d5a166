/*
 * Drives sign-up, login, mobile verification, the Me screen, the profile and the contact dialog
 * through MainActivity under Robolectric. Each test checks the navigation destination, the
 * LoginViewModel state and the rows and calls recorded by the server that TestApp.fresh() returns.
 * The private helpers build on each other: meTab selects the Me tab and waits for the screen the
 * login gate routes to. startSignUp walks from login through sign-up to the confirm screen, and
 * signUpWithoutCode finishes that flow unverified. Clicks idle the main looper so that work posted
 * by the click is done before the next assertion, and waitUntil polls for results that arrive from
 * the server later.
 */
package com.valvator

import android.Manifest
import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valvator.frag.login.LoginViewModel
import com.valvator.frag.user.contact.ContactBean
import com.valvator.frag.user.contact.SeeContactDialogFragment
import com.valvator.pass.ContactPass
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * Field initializers run in order, so the server is reset before the activity below is built
     * and started.
     */
    private val server = TestApp.fresh()
    /**
     * The permissions are granted and the GPS provider is enabled after setup(), so they apply to
     * the screens opened later in each test rather than to startup.
     */
    private val main: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also {
        shadowOf(it.application).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(it.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }
    /**
     * Tests compare currentDestination ids from this controller. It is found through the
     * activity's nav host view.
     */
    private val nav: NavController = Navigation.findNavController(main, R.id.nav_host_fragment)

    /** Taps the Me tab and waits for the screen that the login gate leaves open. */
    private fun meTab(expect: Int) {
        // Setting selectedItemId goes through the bottom navigation's selection listener, as a tap
        // would. The destination that results depends on the login gate, which is why the caller
        // passes the expected id.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationViewBar).selectedItemId = R.id.meFragment
        waitUntil { nav.currentDestination?.id == expect }
    }

    private fun type(id: Int, text: String) = main.findViewById<EditText>(id).setText(text)

    private fun click(id: Int) {
        main.findViewById<View>(id).performClick()
        // Idling runs every task queued on the main looper, so a navigation or dialog started by
        // the click is already in place when the caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun lastToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** The gate's login screen → sign-up: number and password, then the number again on the confirm screen. */
    private fun startSignUp(mobile: String) {
        meTab(R.id.loginFragment)
        click(R.id.buttonLogon)
        // No wait is needed here, because click() has already idled the looper and the navigation
        // happened on it.
        assertEquals(R.id.logonFragment, nav.currentDestination!!.id)
        type(R.id.editTextRegPhone, mobile)
        type(R.id.editTextRegPass, "secret1")
        type(R.id.editTextRegPassComfirm, "secret1")
        click(R.id.button_reg)
        assertEquals(R.id.confirmFragment, nav.currentDestination!!.id)
        // The safe call lets the flow go on when no dialog is showing.
        ShadowAlertDialog.getLatestAlertDialog()?.dismiss() // the phone-state explanation
        // The confirm screen compares this number with the one typed on the sign-up form.
        // signUpWithSmsCodeLogsTheVerifiedUserIn shows the mismatch toast when they differ.
        type(R.id.editTextPhoneConfirm, mobile)
    }

    /** Signs up without an SMS code (the number stays unverified) and ends signed in. */
    private fun signUpWithoutCode(mobile: String) {
        startSignUp(mobile)
        click(R.id.buttonRegSubmit)
        // Submitting without an SMS code opens a dialog, and its positive button accepts signing
        // up with the number unverified.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // MOBILE_VERIFY_NEED is the state for which the Me tab later opens mobileVerifyFragment
        // instead of meFragment.
        waitUntil { main.loginViewModel.authenticationState.value == LoginViewModel.AuthenticationState.MOBILE_VERIFY_NEED }
    }

    private fun logIn(mobile: String, password: String) {
        type(R.id.editTextPhone, mobile)
        type(R.id.editTextPassword, password)
        click(R.id.buttonLogin)
    }

    @Test
    fun gateSendsVisitorsToLoginAndUnverifiedUsersToMobileVerify() {
        // The first tap shows a visitor the login screen. After the sign-up, the same tab leads to
        // mobile verification.
        meTab(R.id.loginFragment)
        signUpWithoutCode("13800000002")
        meTab(R.id.mobileVerifyFragment)
    }

    @Test
    fun wrongPasswordStaysThenLoginReturnsWithCompany() {
        // The account is created on the server only; the later successful login uses "secret1" as
        // its password.
        TestApp.account("13800000003")
        meTab(R.id.loginFragment)
        logIn("13800000003", "wrong-password")
        waitUntil { lastToast() != null }
        assertEquals("搞错！！手机号或密码错误", lastToast())
        assertEquals(R.id.loginFragment, nav.currentDestination!!.id)
        // A failed login leaves no user info, and the destination stays on the login screen.
        assertNull(main.loginViewModel.userInfo.value)

        logIn("13800000003", "secret1")
        waitUntil { nav.currentDestination?.id == R.id.meFragment && main.loginViewModel.userInfo.value != null }
        // The company fetch after login is asynchronous, so the test waits until the server has
        // seen cpn/myCpn.
        waitUntil { "cpn/myCpn" in server.calls() }
        // PublicData.token is what postElsewhere and api() send, so it must match the logged-in
        // user's token.
        assertEquals(main.loginViewModel.userInfo.value!!.token, PublicData.token)
    }

    @Test
    fun signUpWithSmsCodeLogsTheVerifiedUserIn() {
        startSignUp("13800000004")
        // A confirm number that differs from the sign-up number only raises a toast. An empty
        // number sends no request either, as the assertFalse on server.calls() proves.
        type(R.id.editTextPhoneConfirm, "13800000999")
        click(R.id.get_sms_verify_code_btn)
        assertEquals("手机号码与刚才填写的不一样，请重新注册", lastToast())
        type(R.id.editTextPhoneConfirm, "")
        click(R.id.get_sms_verify_code_btn)
        assertFalse("verify/sendSmsCode" in server.calls())

        type(R.id.editTextPhoneConfirm, "13800000004")
        click(R.id.get_sms_verify_code_btn)
        // smsCodeFor stays null until the server has handled the send request, so the code is read
        // only after it exists.
        waitUntil { server.smsCodeFor("13800000004") != null }
        type(R.id.SmsVerifyCodeInput, server.smsCodeFor("13800000004"))
        click(R.id.reg_with_verify_code_btn)
        waitUntil { main.loginViewModel.authenticationState.value == LoginViewModel.AuthenticationState.AUTHENTICATED }
        assertEquals(R.id.startFragment, nav.currentDestination!!.id)
        // single() fails unless there is exactly one user row, and that user's mobile_verify must
        // be 1 after signing up with the code.
        assertEquals(1, server.rows("users").single()["mobile_verify"])
        meTab(R.id.meFragment)
        waitUntil { main.findViewById<TextView?>(R.id.textViewMe)?.text.toString() == "13800000004" }
    }

    @Test
    fun mobileVerifiesOnceTheTextArrivedThenLogsInAgain() {
        signUpWithoutCode("13800000005")
        meTab(R.id.mobileVerifyFragment)
        // The row's random value is the code the screen tells the user to text, and the screen
        // also shows the number to send it to.
        val random = server.rows("users").single()["random"] as String
        waitUntil { text(R.id.codeReceiveNumber) == "1069000012345" && text(R.id.code) == random }

        // A check made before any text has arrived gets a toast, and the app stays on the verify
        // screen.
        click(R.id.checkMobileVerifyButton)
        waitUntil { "verify/MbCheck" in server.calls() && lastToast() != null }
        assertEquals(R.id.mobileVerifyFragment, nav.currentDestination!!.id)

        // deliverSms returns true once the server accepts the message, and the message contains
        // the expected random code.
        assertTrue(server.deliverSms("13800000005", "验证码 $random"))
        click(R.id.checkMobileVerifyButton)
        // A successful check signs the user out (userInfo becomes null) and shows a dialog. Its
        // positive button leads to login, where the new session reports mobileVerify 1.
        waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true && main.loginViewModel.userInfo.value == null }
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { nav.currentDestination?.id == R.id.loginFragment }
        logIn("13800000005", "secret1")
        waitUntil { nav.currentDestination?.id == R.id.meFragment }
        assertEquals(1, main.loginViewModel.userInfo.value!!.mobileVerify)
    }

    /**
     * When the view is absent, the safe call yields null, and toString() turns it into the string
     * "null", which never equals an expected text.
     */
    private fun text(id: Int) = main.findViewById<TextView?>(id)?.text.toString()

    /** What the user does on another device: [path] posted with the app's token, outside this app. */
    private fun postElsewhere(path: String) {
        // Posts form data carrying only the current token, bypassing the app's own screens.
        // check() throws IllegalStateException on any status other than 200, and the response body
        // is closed unread.
        val http = URL(server.apiUrl() + path).openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.outputStream.use { it.write("token=${PublicData.token}".toByteArray()) }
        check(http.responseCode == 200)
        http.inputStream.close()
    }

    @Test
    fun meShowsUserAndRefreshedCompanyAndLogsOut() {
        TestApp.signIn(main, "13800000006")
        meTab(R.id.meFragment)
        waitUntil { text(R.id.textViewMe) == "13800000006" }
        // The user starts without a company, so the name cell shows the no-company text.
        assertEquals("你当前无公司", text(R.id.cpnNameTv))

        // The company changes on the server only. The app shows the new name after the refresh
        // button fetches it again, hence the wait.
        postElsewhere("cpn/freeCpn")
        click(R.id.refreshCpnImageButton)
        waitUntil { text(R.id.cpnNameTv) == "个人" }

        click(R.id.logoutButton)
        waitUntil { nav.currentDestination?.id == R.id.loginFragment }
        assertNull(main.loginViewModel.userInfo.value)
    }

    @Test
    fun meButtonsReachTheirScreens() {
        TestApp.signIn(main, "13800000007")
        meTab(R.id.meFragment)
        // Each pair is a Me button and the destination it must open. navigateUp returns to Me
        // before the next pair, and the wait covers the Me view being created again.
        for ((button, screen) in listOf(R.id.gotoMyProject to R.id.projectManageFragment,
                R.id.gotoManageNeedBtn to R.id.needManageFragment, R.id.gotoCpnLocationManageBtn to R.id.cpnLocationManageFragment,
                R.id.gotoMyReceiveKaiBtn to R.id.seeKaiListFragment, R.id.gotoMyKaiManageBtn to R.id.myKaiListFragment,
                R.id.gotoManageGoodBtn to R.id.myGoodListFragment)) {
            waitUntil { main.findViewById<View?>(button) != null }
            click(button)
            assertEquals(screen, nav.currentDestination!!.id)
            nav.navigateUp()
        }
        waitUntil { main.findViewById<View?>(R.id.gotoManageMachineBtn) != null }
        click(R.id.gotoManageMachineBtn)
        // The machine button asks first, and the negative answer opens the machine list with the
        // "seller" argument set to true.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitUntil { nav.currentDestination?.id == R.id.myMachineListFragment }
        assertTrue(nav.currentBackStackEntry!!.arguments!!.getBoolean("seller"))
    }

    /** Signs in, then Me → profile. */
    private fun openProfile(mobile: String) {
        TestApp.signIn(main, mobile)
        meTab(R.id.meFragment)
        waitUntil { main.findViewById<View?>(R.id.userProfilrButton) != null }
        click(R.id.userProfilrButton)
        // The dry run works as a poll: it turns true once the "QQ号码" cell is laid out, and it taps
        // nothing.
        waitUntil { main.findViewById<View?>(R.id.userFragmentHolder)?.let { tapCell(it, "QQ号码", dryRun = true) } == true }
    }

    /** Taps the profile cell (or cell button) titled [title]; false when none shows. */
    private fun tapCell(v: View = main.findViewById(R.id.userFragmentHolder), title: String, dryRun: Boolean = false): Boolean {
        if (v is TextView && v.text.toString() == title) {
            var tappable: View = v
            while (!tappable.hasOnClickListeners()) tappable = tappable.parent as View
            if (!dryRun) tappable.performClick().also { shadowOf(Looper.getMainLooper()).idle() }
            return true
        }
        // any() stops at the first match, so only the first cell with the title is tapped.
        return v is ViewGroup && (0 until v.childCount).any { tapCell(v.getChildAt(it), title, dryRun) }
    }

    private fun dialog(): AlertDialog = ShadowAlertDialog.getLatestAlertDialog()

    /**
     * single() throws unless the server holds exactly one user row.
     */
    private fun user() = server.rows("users").single()

    @Test
    fun profileEditsAvatarSexAndContacts() {
        openProfile("13800000008")
        tapCell(title = "邮箱")
        (shadowOf(dialog()).view as EditText).setText("me@x.example")
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { user()["email"] == "me@x.example" }

        tapCell(title = "性别")
        // Choosing item 1 must be stored as sex 0 on the server.
        shadowOf(dialog()).clickOnItem(1) // 女
        waitUntil { user()["sex"] == 0 }

        tapCell(title = "用户头像")
        // Clicking the avatar dialog's view starts the picture picker for a result, and the next
        // line captures that request.
        shadowOf(dialog()).view.performClick()
        val pick = shadowOf(main).nextStartedActivityForResult
        // Four bytes are written here, and the last line checks that the stored upload is four
        // bytes long.
        val file = File(main.cacheDir, "me.png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71)) }
        val media = LocalMedia().apply { isCompressed = true; compressPath = file.path }
        // Answers the captured picker request as if a picture had been picked and returned with
        // RESULT_OK.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The user's pic1 is "" until the upload is stored. The second wait then checks that the
        // app's user info has picked up the same value.
        waitUntil { user()["pic1"] != "" }
        waitUntil { main.loginViewModel.userInfo.value?.pic1 == user()["pic1"] }
        assertEquals(4, server.upload(user()["pic1"] as String).size)
    }

    @Test
    fun profileDeletesTheAccount() {
        openProfile("13800000009")
        tapCell(title = "注销账户")
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { nav.currentDestination?.id == R.id.loginFragment }
        // Deleting the account removes the user row and also signs the app out.
        assertTrue(server.rows("users").isEmpty())
        assertNull(main.loginViewModel.userInfo.value)
    }

    @Test
    fun contactDialogShowsTheContactAndDialsItsNumber() {
        // The dialog reads the contact from ContactPass, so the value is set before the dialog is
        // shown.
        ContactPass.contact.value = ContactBean(name = "王工", mobile = "13900000000", qq = "12345", weixin = "wang", email = "w@x.example")
        SeeContactDialogFragment().show(main.supportFragmentManager, "seeKaiContact")
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("王工", dialog.findViewById<TextView>(R.id.contactNameTv).text.toString())
        assertEquals("wang", dialog.findViewById<TextView>(R.id.contactWeixinTv).text.toString())
        // Tapping the mobile number both copies it to the clipboard and starts an ACTION_DIAL
        // intent with a tel: URI.
        dialog.findViewById<TextView>(R.id.contactMobileTv).performClick()
        val clip = main.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals("13900000000", clip.getItemAt(0).text.toString())
        val dial = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:13900000000", dial.dataString)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Closing the dialog with its positive button clears ContactPass.contact back to null.
        assertNull(ContactPass.contact.value)
    }
}
