package com.valvator

import android.Manifest
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import androidx.navigation.Navigation
import com.valvator.common.net.Net
import com.valvator.first.First
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlin.concurrent.thread
import org.robolectric.Shadows.shadowOf
import stubserver.StandInServer

/**
 * The stand-in server for the whole run; the app reaches it through the valvator.* settings.
 */
object TestApp {
    val server: StandInServer = StandInServer.start(0).also {
        System.setProperty("valvator.apiUrl", it.apiUrl())
        System.setProperty("valvator.priUrl", it.priUrl())
    }

    /**
     * What a new install would start with: an empty server, an empty local database, no token and
     * the agreement flags unread.
     */
    fun fresh(): StandInServer {
        server.reset()
        thread { Net.dataBase().clearAllTables() }.join()
        PublicData.token = "no token now"
        First.needCheck = true
        First.needCheckFirstAgreement = First.UserAgreementStatus.SKIP
        return server
    }

    /**
     * An account on the stand-in, registered with its SMS code as a new user would.
     */
    fun account(mobile: String, password: String = "secret1") {
        post("verify/sendSmsCode", "username" to mobile)
        post("user/logon", "username" to mobile, "password" to password, "code" to server.smsCodeFor(mobile))
    }

    private fun post(path: String, vararg fields: Pair<String, String>) {
        val http = URL(server.apiUrl() + path).openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.outputStream.use { out ->
            out.write(fields.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }.toByteArray())
        }
        check(http.responseCode == 200)
        http.inputStream.close()
    }

    /**
     * Makes an account for [mobile] and signs it in through the app's login screen, the one the
     * login gate opens.
     */
    fun signIn(main: MainActivity, mobile: String = "13800000001", password: String = "secret1") {
        account(mobile, password)
        shadowOf(main.application).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val nav = Navigation.findNavController(main, R.id.nav_host_fragment)
        nav.navigate(R.id.action_global_loginFragment)
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<EditText>(R.id.editTextPhone).setText(mobile)
        main.findViewById<EditText>(R.id.editTextPassword).setText(password)
        main.findViewById<Button>(R.id.buttonLogin).performClick()
        waitUntil { nav.currentDestination?.id != R.id.loginFragment }
    }
}

/**
 * Runs the main looper until [done] holds: the app's calls are answered on other threads.
 */
fun waitUntil(timeoutMs: Long = 10000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/**
 * Waits until the stand-in has had no new call for [ms], the looper running meanwhile: a screen
 * rebuilds its cells when late answers arrive, and leaving it before then loses their holder.
 */
fun quiet(ms: Long = 500) {
    var seen = -1
    var since = System.currentTimeMillis()
    waitUntil {
        val now = TestApp.server.calls().size
        if (now != seen) { seen = now; since = System.currentTimeMillis() }
        System.currentTimeMillis() - since > ms
    }
}
