/*
 * Checks the help tab's screens against a fresh server: the agreement dialog, the contact screen
 * filled from the server, the about screen's version, and the user guide that launches
 * PlayerActivity. helpButton selects the tab and idles the main looper before and after the click,
 * so each check reads the screen after posted work has run. The guide tests chain together:
 * playFirstGuide returns the intent the click started, and the player test builds PlayerActivity
 * from that intent to check that playback starts and goes idle on destroy.
 */
package com.valvator

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class HelpTest {
    private val server = TestApp.fresh()
    /**
     * setup() takes MainActivity through create, start and resume; the controller is kept so close
     * can destroy it.
     */
    private val app = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val main = app.get()
    private val nav: NavController = Navigation.findNavController(main, R.id.nav_host_fragment)

    /** A live screen would go on observing the app-wide holders in the next test. */
    @After
    fun close() {
        app.pause().stop().destroy()
    }

    /** Opens the help tab of the bottom bar and presses one of its buttons. */
    private fun helpButton(id: Int) {
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationViewBar).selectedItemId = R.id.helpFragment
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<Button>(id).performClick()
        // This idle lets the click's navigation or dialog take effect before the caller looks.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun text(id: Int) = main.findViewById<TextView>(id).text.toString()

    @Test
    fun hubReachesItsScreensAndOpensTheAgreement() {
        helpButton(R.id.gotoUserAgreementBtn)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("开搞™用户协议", shadowOf(dialog).title)
        // The dialog's content view is a WebView, whose shadow reports the last URL loaded into
        // it.
        val web = shadowOf(dialog).view as WebView
        assertEquals("https://www.service.example/gao/index/agreement/", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun contactShowsTheServedCompanyContact() {
        helpButton(R.id.gotoContactBtn)
        assertEquals(R.id.contackKaiGaoFragment, nav.currentDestination!!.id)
        // The fields fill in only after the server answers, so the first field must be non-empty
        // before any of them is compared.
        waitUntil { text(R.id.textView66).isNotEmpty() }
        assertEquals("4000000000", text(R.id.textView66))
        assertEquals("kaigao_service", text(R.id.textView68))
        assertEquals("10000", text(R.id.textView70))
        assertEquals("service@kaigao.example", text(R.id.textView72))
        assertEquals("https://kaigao.example", text(R.id.textView74))
        // The contact fetch must be the last call the server received.
        assertEquals("help/contact", server.calls().last())
    }

    @Test
    fun aboutShowsTheManifestVersion() {
        helpButton(R.id.gotoAboutBtn)
        assertEquals("1", text(R.id.versionCode))
        assertEquals("1.01", text(R.id.versionName))
    }

    /** The guide's buttons, one per served entry; a tap on the first starts the player. */
    private fun playFirstGuide(): Intent {
        helpButton(R.id.helpUserGuideBtn)
        val host = main.findViewById<ViewGroup>(R.id.userGuideHost)
        // The host gets one child per served entry, so two children mean both entries arrived.
        waitUntil { host.childCount == 2 }
        val buttons = (0 until host.childCount).map { host.getChildAt(it).findViewById<Button>(R.id.button_button_cell_fragment) }
        assertEquals(listOf("发布业务需求", "开烟与报价"), buttons.map { it.text.toString() })
        buttons[0].performClick()
        // nextStartedActivity removes the intent it returns, so a second call would not find the
        // same intent.
        return shadowOf(main).nextStartedActivity
    }

    @Test
    fun guideStartsThePlayerWithTheEntrysMediaPath() {
        val intent = playFirstGuide()
        assertEquals(PlayerActivity::class.java.name, intent.component!!.className)
        assertEquals("https://media.example/guide/need.mp4", intent.getStringExtra("path"))
    }

    @Test
    fun playerPlaysTheGivenPathAndReleasesOnDestroy() {
        // The player is built with the guide's intent, so it reads the same path extra.
        val player = Robolectric.buildActivity(PlayerActivity::class.java, playFirstGuide()).setup()
        val exo = player.get().findViewById<PlayerView>(R.id.playerView).player!!
        assertEquals("https://media.example/guide/need.mp4", exo.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(exo.playWhenReady)
        // A state other than STATE_IDLE shows that the player was prepared with the media item.
        assertNotEquals(Player.STATE_IDLE, exo.playbackState)
        player.pause().stop().destroy()
        // Destroying the activity must bring the same player object back to STATE_IDLE.
        assertEquals(Player.STATE_IDLE, exo.playbackState)
    }
}
