/*
 * Robolectric tests of app start. One walks the splash screen, with title and message served by
 * index/splash, on to MainActivity opening on the start tab. The other checks that a splash
 * destroyed early starts nothing.
 */
package com.valvator

import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.navigation.Navigation
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valvator.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun setUp() {
        // Only the server reset matters here; the returned server is not used.
        TestApp.fresh()
    }

    @Test
    fun splashShowsServedContentThenMainOnStartScreen() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val title = splash.findViewById<TextView>(R.id.splashTitle)
        waitUntil { title.text.toString() == "开搞" }
        assertEquals("工业与工程服务在线接洽", splash.findViewById<TextView>(R.id.splashMsg).text.toString())

        splash.findViewById<Button>(R.id.closeSplashBtn).performClick()
        // nextStartedActivity returns the intent the close button started, which is then used to
        // build MainActivity.
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val nav = Navigation.findNavController(main, R.id.nav_host_fragment)
        // MainActivity must open on startFragment, with the bottom bar selecting the same id.
        assertEquals(R.id.startFragment, nav.currentDestination!!.id)
        val bar = main.findViewById<BottomNavigationView>(R.id.bottomNavigationViewBar)
        assertEquals(R.id.startFragment, bar.selectedItemId)
        assertTrue(main.findViewById<Button>(R.id.goto_new_need_btn).isShown)
    }

    @Test
    fun leavingTheSplashBeforeItsWaitEndsOpensNothing() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        splash.pause().stop().destroy()
        // idleFor advances the paused looper's clock by 5 seconds and runs what falls due. Because
        // the splash was destroyed first, no activity is expected to start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertNull(shadowOf(splash.get()).nextStartedActivity)
    }
}
