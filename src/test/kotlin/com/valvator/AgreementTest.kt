/*
 * Robolectric tests of the first-launch agreement: MainActivity is set up and shown not to start
 * FirstActivity, then paused and resumed, after which it has. Each test builds FirstActivity,
 * clicks agree or deny once the index/active and index/cate calls have been seen, resumes
 * MainActivity and checks the stored consent, the agreement status, the toast and whether
 * MainActivity finishes.
 */
package com.valvator

import android.content.Context
import android.widget.Button
import com.valvator.first.First
import com.valvator.first.FirstActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AgreementTest {
    private val server = TestApp.fresh()
    private lateinit var main: ActivityController<MainActivity>

    /** A fresh install: the agreement opens on the resume after the first one. */
    @Before
    fun openAgreement() {
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertFalse(FirstActivity::class.java.name in started())
        main.pause().resume()
        assertTrue(FirstActivity::class.java.name in started())
    }

    /** The activities MainActivity started since last asked (permission requests aside). */
    private fun started() = generateSequence { shadowOf(main.get()).nextStartedActivity }
        .mapNotNull { it.component?.className }.toList()

    private fun first(button: Int): FirstActivity {
        val first = Robolectric.buildActivity(FirstActivity::class.java).setup().get()
        waitUntil { server.calls().containsAll(listOf("index/active", "index/cate")) }
        first.findViewById<Button>(button).performClick()
        assertTrue(first.isFinishing)
        // MainActivity is resumed again so the tests see how it reacts once FirstActivity has
        // finished.
        main.pause().resume()
        return first
    }

    @Test
    fun agreeStoresConsentAndStays() {
        val first = first(R.id.firstAgreeBtn)
        val pref = first.getSharedPreferences(first.getString(R.string.first_launch), Context.MODE_PRIVATE)
        // The default passed is true, so reading false shows a false value was stored.
        assertFalse(pref.getBoolean(first.getString(R.string.first_agree), true))
        assertEquals(First.UserAgreementStatus.SKIP, First.needCheckFirstAgreement)
        // The drained queue was empty before this resume, so an empty list means the resume
        // started nothing, the agreement included.
        assertTrue(started().isEmpty())
        assertFalse(main.get().isFinishing)
    }

    @Test
    fun denyClosesTheApp() {
        first(R.id.firstDenyBtn)
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("因您拒绝了开搞APP用户协议"))
        assertTrue(main.get().isFinishing)
    }
}
