/*
 * Robolectric tests that drive MainActivity through the paywall of the paid service
 * "SecretProject" and then the pay screen, checking both what the screen shows and the rows the
 * test server stores. Each test runs on a fresh server from TestApp.fresh() and an activity built
 * when the class is constructed, and close() tears that activity down after the test. The helpers
 * that click idle the main looper so that work posted by a click runs before the next step.
 * Replies from the server arrive later, so assertions on them sit behind waitUntil or dialog().
 * openPayScreen builds on openSecretProject, which signs in before it navigates.
 */
package com.valvator

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valvator.common.net.Net
import kotlin.concurrent.thread
import org.junit.After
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
    /**
     * Property initializers run in order for each test instance, so the server is reset before the
     * activity below is built.
     */
    private val server = TestApp.fresh()
    /**
     * The same number signs in and keys the server helpers (account, markPaid, creditCoins), so
     * all of them act on one user.
     */
    private val mobile = "13800000005"
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
    /**
     * Read on each access, so after turn() the instance the controller now holds is the one used.
     */
    private val main: MainActivity get() = activity.get()
    private val nav: NavController get() = Navigation.findNavController(main, R.id.nav_host_fragment)

    /** Closes the screen: a live activity would still answer the app's shared LiveData in later tests. */
    @After
    fun close() {
        activity.pause().stop().destroy()
    }

    /**
     * Idling runs only what is already posted to the main looper; network answers still need
     * waitUntil in the caller.
     */
    private fun click(id: Int) {
        main.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Throws if the view is not on screen, since text is read from a null view.
     */
    private fun text(id: Int) = main.findViewById<TextView>(id).text.toString()

    /**
     * Matches the exact title as well as isShowing, so an earlier dialog that is still the latest
     * does not satisfy the wait.
     */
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
        // The Me tab's views appear only after navigation, hence the wait before clicking.
        waitUntil { main.findViewById<View>(R.id.gotoMyProject) != null }
        click(R.id.gotoMyProject)
        waitUntil { main.findViewById<View>(R.id.add_secret_project_btn) != null }
        click(R.id.add_secret_project_btn)
        // The positive answer to the confirm dialog goes on to the paywall check for
        // "SecretProject".
        press(dialog("添加一个保密的工程项目"), DialogInterface.BUTTON_POSITIVE)
    }

    /** The paywall's unpaid dialog, then 是: the pay screen with the bill. */
    private fun openPayScreen() {
        openSecretProject()
        press(dialog("尚未支付"), DialogInterface.BUTTON_POSITIVE)
        // The bill's name is filled in after the server answers, so an empty textView15 means the
        // screen is not ready yet.
        waitUntil { nav.currentDestination?.id == R.id.payFragment && text(R.id.textView15).isNotEmpty() }
    }

    /** The channel card [n] (0 Alipay, 1 transfer, 2 Wepay) of the pay screen. */
    private fun card(n: Int): View = main.findViewById<ViewGroup>(R.id.payChannelItemHost).getChildAt(n)

    private fun choose(n: Int) {
        card(n).findViewById<View>(R.id.payChannelItemCard).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The visibility of each card's selection tick, in card order 0, 1, 2.
     */
    private fun ticks() = (0..2).map { card(it).findViewById<View>(R.id.payChannelSeleteIndicator).visibility }

    /**
     * single() fails unless exactly one bill exists, which also asserts that no duplicate bill was
     * made.
     */
    private fun bill() = server.rows("bills").single()

    @Test
    fun unpaidServiceOffersTheBillAndNoGoesBack() {
        openSecretProject()
        val unpaid = dialog("尚未支付")
        // startsWith, so anything the message adds after the amount does not matter.
        assertTrue(shadowOf(unpaid).message.startsWith("保密工程 金额30元，现在支付？"))
        press(unpaid, DialogInterface.BUTTON_NEGATIVE)
        assertEquals(R.id.projectManageFragment, nav.currentDestination!!.id)
        // Declining leaves the bill at stored status 0.
        assertEquals(0, (bill()["status"] as Number).toInt())
    }

    @Test
    fun paidServiceRunsAfterPay() {
        TestApp.account(mobile)
        // Marked paid before the screen opens, so the paywall lets the add go straight through.
        server.markPaid(mobile, "SecretProject")
        openSecretProject()
        waitUntil { server.rows("projects").isNotEmpty() }
        waitUntil { nav.currentDestination?.id == R.id.projectManageFragment }
        assertEquals(2, (server.rows("projects").single()["status"] as Number).toInt())
    }

    @Test
    fun payScreenShowsTheBillAndNeedsAChannel() {
        openPayScreen()
        assertEquals("保密工程", text(R.id.textView15))
        assertEquals("30", text(R.id.textView12))
        assertEquals(View.GONE, main.findViewById<View>(R.id.payUseCoin).visibility)
        assertEquals(listOf("支付宝", "对公账户转账", "微信支付"), (0..2).map { card(it).findViewById<TextView>(R.id.payChannelName).text.toString() })
        click(R.id.goto_pay_button)
        assertEquals("请选择支付方式", shadowOf(dialog("提示")).message)
        assertEquals(R.id.payFragment, nav.currentDestination!!.id)
        choose(2)
        // Channel 2 is refused with a toast and no tick, checked next.
        assertEquals("此支付渠道未开通，请使选择其他支付方式。", ShadowToast.getTextOfLatestToast())
        assertEquals(List(3) { View.INVISIBLE }, ticks())
        choose(0)
        choose(1)
        // Choosing 0 and then 1 leaves only card 1 ticked, so the choice is exclusive.
        assertEquals(listOf(View.INVISIBLE, View.VISIBLE, View.INVISIBLE), ticks())
    }

    @Test
    fun coinsPayOnlyWhenTheyCoverTheBill() {
        TestApp.account(mobile)
        // 10 coins against a bill of 30: the coin/pay call is made, but the bill stays at 0 and
        // the screen stays put.
        server.creditCoins(mobile, 10)
        openPayScreen()
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.payUseCoin).visibility)
        click(R.id.payUseCoin)
        waitUntil { server.calls().contains("coin/pay") }
        assertEquals(0, (bill()["status"] as Number).toInt())
        assertEquals(R.id.payFragment, nav.currentDestination!!.id)
        // The balance becomes 10 + 25 = 35; paying 30 leaves the 5 that crediting 0 reads back
        // below.
        server.creditCoins(mobile, 25)
        click(R.id.payUseCoin)
        // paid: back through the paywall, which now finds the service paid and adds the project
        waitUntil { server.rows("projects").isNotEmpty() }
        waitUntil { nav.currentDestination?.id == R.id.projectManageFragment }
        assertEquals("coin", bill()["_channel"])
        assertEquals(5, server.creditCoins(mobile, 0))
    }

    @Test
    fun alipayAnswersUnpaidAndOnlyTheServerPays() {
        openPayScreen()
        choose(0)
        click(R.id.goto_pay_button)
        assertEquals(R.id.doPayFragment, nav.currentDestination!!.id)
        // Under test the Alipay result check fails, so this dialog appears and the bill stays
        // unpaid, with one Alipay order recorded.
        val failed = dialog("支付结果校验失败")
        assertEquals("支付宝支付失败", ShadowToast.getTextOfLatestToast())
        assertEquals(1, (bill()["_alipay_orders"] as Number).toInt())
        assertEquals(0, (bill()["status"] as Number).toInt())
        server.markPaid(mobile, "SecretProject") // paid outside the app; the refresh finds it
        press(failed, DialogInterface.BUTTON_POSITIVE)
        waitUntil { server.rows("projects").isNotEmpty() }
        waitUntil { nav.currentDestination?.id == R.id.projectManageFragment }
    }

    @Test
    fun transferShowsTheAccount() {
        openPayScreen()
        // turn() rebuilds the screen; the wait and the child count check that the bill and all
        // three channel cards come back.
        activity.turn() // the pay screen is built again, with its three channels
        waitUntil { text(R.id.textView15) == "保密工程" }
        assertEquals(3, main.findViewById<ViewGroup>(R.id.payChannelItemHost).childCount)
        choose(1)
        click(R.id.goto_pay_button)
        waitUntil { main.findViewById<View>(R.id.transfer_info_card)?.visibility == View.VISIBLE }
        assertEquals(View.GONE, main.findViewById<View>(R.id.loading_pay_tv).visibility)
        assertEquals("30元", text(R.id.transfer_info_amount))
        assertEquals("示例银行测试支行", text(R.id.transfer_info_bank))
        assertEquals("6222000000000000001", text(R.id.transfer_info_number))
        assertEquals("开搞平台服务有限公司", text(R.id.transfer_info_name))
        // The transfer note carries the bill's stored id prefixed with "KG".
        assertEquals("请在转账附言中填写订单号 KG" + bill()["id"], text(R.id.transfer_info_msg))
    }

    @Test
    fun priceCellShowsThePriceKeptInRoom() {
        TestApp.signIn(main, mobile)
        nav.navigate(R.id.action_global_userVerifyFragment) // as the identity gate's dialog does
        waitUntil { main.findViewById<TextView>(R.id.servicePriceAmount)?.text == "10元" }
        assertEquals("用户身份验证", text(R.id.servicePriceName))
        var stored = 0
        // The query runs on a separate thread that is joined at once, so the database is read off
        // the main thread and stored is set before the assert.
        thread { Net.dataBase().query("select price from m_price where name = ?", arrayOf("UserVerify")).use { it.moveToFirst(); stored = it.getInt(0) } }.join()
        assertEquals(10, stored)
        // After the screen is rebuilt, the price must still read 10元, and its action must open the
        // unpaid dialog for that service.
        activity.turn()
        waitUntil { main.findViewById<TextView>(R.id.servicePriceAmount)?.text == "10元" }
        click(R.id.servicePriceAction)
        assertTrue(shadowOf(dialog("尚未支付")).message.startsWith("用户身份验证 金额10元"))
    }
}
