package com.valvator

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PayTest {
    private val server = TestApp.fresh()
    private val mobile = "13800000005"
    private val main: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val nav: NavController = Navigation.findNavController(main, R.id.nav_host_fragment)

    private fun click(id: Int) {
        main.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun text(id: Int) = main.findViewById<TextView>(id).text.toString()

    private fun dialog(title: String): AlertDialog {
        waitUntil { (ShadowAlertDialog.getLatestDialog() as? AlertDialog)?.let { it.isShowing && shadowOf(it).title == title } == true }
        return ShadowAlertDialog.getLatestDialog() as AlertDialog
    }

    private fun press(d: AlertDialog, which: Int) {
        d.getButton(which).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Signed in, Me → my projects → add a secret project (paid "SecretProject"): the paywall. */
    private fun openSecretProject() {
        TestApp.signIn(main, mobile)
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationViewBar).selectedItemId = R.id.meFragment
        waitUntil { main.findViewById<View>(R.id.gotoMyProject) != null }
        click(R.id.gotoMyProject)
        waitUntil { main.findViewById<View>(R.id.add_secret_project_btn) != null }
        click(R.id.add_secret_project_btn)
        press(dialog("添加一个保密的工程项目"), DialogInterface.BUTTON_POSITIVE)
    }

    /** The paywall's unpaid dialog, then 是: the pay screen with the bill. */
    private fun openPayScreen() {
        openSecretProject()
        press(dialog("尚未支付"), DialogInterface.BUTTON_POSITIVE)
        waitUntil { nav.currentDestination?.id == R.id.payFragment && text(R.id.textView15).isNotEmpty() }
    }

    @Test
    fun unpaidServiceOffersTheBillAndNoGoesBack() {
        openSecretProject()
        val unpaid = dialog("尚未支付")
        assertTrue(shadowOf(unpaid).message.startsWith("保密工程 金额30元，现在支付？"))
        press(unpaid, DialogInterface.BUTTON_NEGATIVE)
        assertEquals(R.id.projectManageFragment, nav.currentDestination!!.id)
        assertEquals(0, (server.rows("bills").single()["status"] as Number).toInt())
    }

    @Test
    fun paidServiceRunsAfterPay() {
        TestApp.account(mobile)
        server.markPaid(mobile, "SecretProject")
        openSecretProject()
        waitUntil { server.rows("projects").isNotEmpty() }
        waitUntil { nav.currentDestination?.id == R.id.projectManageFragment }
        assertEquals(2, (server.rows("projects").single()["status"] as Number).toInt())
    }
}
