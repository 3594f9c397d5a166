package com.valvator

import android.Manifest
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.widget.Button
import android.widget.EditText
import androidx.navigation.Navigation
import com.valvator.common.net.Net
import com.valvator.first.First
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration
import java.util.Locale
import kotlin.math.pow
import kotlin.concurrent.thread
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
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
        // What reaches the main thread's uncaught-exception handler would close the app on a phone:
        // it fails the test instead of being printed.
        Looper.getMainLooper().thread.setUncaughtExceptionHandler { _, e -> throw e }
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
        quiet() // the screen signed in to has its own answers to take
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
 * Waits until the stand-in has answered every call and had no new one for [ms], the looper running
 * meanwhile: a screen redraws, or rebuilds its cells, when late answers arrive, so acting on it, or
 * leaving it, before then acts on what is about to change.
 */
fun quiet(ms: Long = 300) {
    var seen = -1
    var since = System.currentTimeMillis()
    waitUntil {
        val now = TestApp.server.calls().size
        if (now != seen || TestApp.server.pending() > 0) { seen = now; since = System.currentTimeMillis() }
        System.currentTimeMillis() - since > ms
    }
}

/**
 * The phone turned: the system saves the activity's state and builds it again from that state, its
 * screens and their fragments with it; the screen's answers then come in again.
 */
fun ActivityController<MainActivity>.turn() {
    quiet()
    recreate()
    quiet()
}

/**
 * The device moves to [lat], [lng] (a screen that locates is open); once the app has the fix, the
 * district and city codes it reports there, as another device there would send them.
 */
fun MainActivity.locate(lat: Double, lng: Double): Array<Pair<String, String>> {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)) // the location client takes a fix every 2 s
    shadowOf(getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).also {
        it.latitude = lat
        it.longitude = lng
        it.time = System.currentTimeMillis()
        it.elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    })
    waitUntil { PublicData.loc.latitude == lat && PublicData.loc.longitude == lng }
    return arrayOf("adcode" to PublicData.loc.adCode, "citycode" to PublicData.loc.cityCode)
}

/**
 * The system geocoder as it answers on a phone, for tests that name it in @Config: the place that
 * holds the fix, here the nearest of a few districts.
 */
@Implements(Geocoder::class)
class Places {
    @Implementation
    fun getFromLocation(lat: Double, lng: Double, max: Int): List<Address> {
        val (city, district) = PLACES.minByOrNull { (_, at) -> (at.first - lat).pow(2) + (at.second - lng).pow(2) }!!.first
        return listOf(Address(Locale.CHINA).apply { adminArea = "湖南省"; locality = city; subLocality = district })
    }

    companion object {
        /** 安化县 (the site), 赫山区 in the same city, 岳麓区 in another. */
        val PLACES = listOf(("益阳市" to "安化县") to (28.39 to 111.28), ("益阳市" to "赫山区") to (28.57 to 112.36),
            ("长沙市" to "岳麓区") to (28.23 to 112.94))

        @JvmStatic
        @Implementation
        fun isPresent() = true
    }
}
