package com.valvator

import android.os.Looper
import com.valvator.first.First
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
     * What a new process would start with: an empty server and the agreement flags unread.
     */
    fun fresh(): StandInServer {
        server.reset()
        First.needCheck = true
        First.needCheckFirstAgreement = First.UserAgreementStatus.SKIP
        return server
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
