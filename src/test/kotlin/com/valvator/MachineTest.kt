/*
 * Tests the machine screens using the helpers defined beside GoodTest in this package. rentMachine
 * and machineForSale create machines directly through api() for the signed-in user. myMachines and
 * buyList reach the user's list and the sale list from the home tab, and buyList also picks a
 * category. The tests then check the lists, editor actions, repair requests and the contact
 * dialog, both against the screen and against the server's machine and repair rows.
 */
package com.valvator

import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class MachineTest {
    private val server = freshApp()
    private val main = launch()
    private val nav = Navigation.findNavController(main, R.id.nav_host_fragment)

    /** A machine of the signed-in user for rent, named, as the add and edit screens make it. */
    private fun rentMachine(name: String, enabled: Boolean = false): Int {
        // The flags are sent as 1 and 0 but read back from the row as booleans, so rent 1 and sell
        // 0 give rent true and sell false. Category 16 is what picking "数控机床" stores.
        val id = api("mach/addMach", "cate" to 16, "rent" to 1, "sell" to 0, "new" to 0, "seller" to 0)
            .asJsonObject["id"].asInt
        api("mach/machEdit", "id" to id, "name" to name)
        if (enabled) api("mach/enableRent", "id" to id)
        return id
    }

    /** A used machine of the signed-in user listed for sale at [price]. */
    private fun machineForSale(name: String, price: Int) {
        // The machine is named and priced before enableSell lists it.
        val id = api("mach/addMach", "cate" to 16, "rent" to 0, "sell" to 1, "new" to 0, "seller" to 0)
            .asJsonObject["id"].asInt
        api("mach/machEdit", "id" to id, "name" to name)
        api("mach/machSellEdit", "id" to id, "sell_price" to price)
        api("mach/enableSell", "id" to id)
    }

    private fun myMachines() {
        main.tap(R.id.homeFragment)
        main.tap(R.id.gotoMyMachineListBtn)
    }

    private fun buyList() {
        main.tap(R.id.homeFragment)
        main.tap(R.id.gotoSeeSellMachineBtn)
        // The sale list needs a category before it shows machines.
        main.pickCate("数控机床")
    }

    @Test
    fun myMachinesListsTheUsersMachinesAndARowOpensTheEditorWhichDeletes() {
        TestApp.signIn(main)
        rentMachine("空压机甲")
        myMachines()
        waitUntil { main.rows(R.id.mySellMachineList) == listOf("空压机甲") }
        main.tapRow(R.id.mySellMachineList)
        main.awaitCell("机械名称", "空压机甲")
        assertEquals(R.id.machineEditFragment, nav.currentDestination!!.id)
        main.press("删除此机械", confirming = true)
        // Deleting returns to the user's machine list, which must then be empty.
        waitUntil { nav.currentDestination!!.id == R.id.myMachineListFragment && main.rows(R.id.mySellMachineList).isEmpty() }
        assertEquals(0, server.rows("machines").size)
    }

    @Test
    fun addMachineForRentCreatesItAndOpensTheEditor() {
        TestApp.signIn(main)
        myMachines()
        main.tap(R.id.gotoAddSellMahineBtn)
        main.pickCate("数控机床")
        main.press("添加一台工程机械用于租赁业务")
        waitUntil { nav.currentDestination!!.id == R.id.machineEditFragment }
        // For this user without a verified company, the new-machine-for-sale button is absent,
        // whereas dealerAddsANewMachineForSale finds it after verifiedCompany.
        assertFalse(main.shown("这是全新的机械 要出售"))
        val row = server.rows("machines").single()
        assertEquals(listOf(16, true, false, false, false), listOf("cate", "rent", "sell", "new", "seller").map { row[it] })
        main.awaitCell("机械名称", "")
    }

    @Test
    fun dealerAddsANewMachineForSale() {
        TestApp.signIn(main, "13800000003")
        verifiedCompany("13800000003")
        main.tap(R.id.homeFragment)
        main.tap(R.id.gotoMySellMachineListBtn)
        main.tap(R.id.gotoAddSellMahineBtn)
        main.pickCate("数控机床")
        main.press("这是全新的机械 要出售")
        waitUntil { nav.currentDestination!!.id == R.id.machineEditFragment }
        val row = server.rows("machines").single()
        // A new machine added for sale by a dealer is stored with rent false and with sell, new
        // and seller true.
        assertEquals(listOf(false, true, true, true), listOf("rent", "sell", "new", "seller").map { row[it] })
        waitUntil { main.shown("全新机器") }
    }

    @Test
    fun editRentalEnablesItThenSellsIt() {
        TestApp.signIn(main)
        rentMachine("空压机甲")
        myMachines()
        main.tapRow(R.id.mySellMachineList)
        main.editCell("机械品牌", "三一")
        main.awaitCell("机械品牌", "三一")
        main.upload("主图")
        waitUntil { server.rows("machines").single()["pic1"].toString().endsWith(".png") }
        main.press("启用此机械用于出租")
        waitUntil { main.shown("机械已经启用") }
        main.press("转让此机械", confirming = true)
        main.editCell("出售价格", "50000")
        main.awaitCell("出售价格", "50000")
        main.press("挂牌出售此机械", confirming = true)
        main.press("这台机械已经出售", confirming = true)
        waitUntil { nav.currentDestination!!.id == R.id.myMachineListFragment }
        val row = server.rows("machines").single()
        // After it is listed at 50000 and marked sold, the row shows sell true, price 50000 and
        // sell_status 2.
        assertEquals(listOf("三一", true, 50000, 2), listOf("brand", "sell", "sell_price", "sell_status").map { row[it] })
    }

    @Test
    fun repairIsRefusedUntilEnabledThenOpensTheNewRepairNeed() {
        TestApp.signIn(main)
        val id = rentMachine("空压机甲")
        myMachines()
        main.tapRow(R.id.mySellMachineList)
        main.press("找修理厂维修此机械")
        val alert = ShadowAlertDialog.getLatestAlertDialog()
        // The refusal is only an alert, and no repair request reaches the server.
        assertEquals("此机械的信息尚未启用，请启用后在发布维修需求。", shadowOf(alert).message.toString())
        assertFalse(server.calls().contains("repair/newRepair"))
        alert.dismiss()
        main.press("启用此机械用于出租")
        waitUntil { main.shown("机械已经启用") }
        main.press("找修理厂维修此机械")
        waitUntil { nav.currentDestination!!.id == R.id.repairFragment }
        // The new repair row refers to the machine's id.
        assertEquals(id, server.rows("repairs").single()["mach"])
    }

    @Test
    @Config(qualifiers = "h2000dp") // room for the list below the filters
    fun buyListFiltersTheListedMachinesAndARowOpensTheMachine() {
        TestApp.signIn(main)
        machineForSale("空压机便宜", 5000)
        machineForSale("空压机贵", 20000)
        rentMachine("出租空压机", enabled = true)
        buyList()
        // The rows are sorted because their order is not checked. The rental machine is never on
        // the sale list.
        waitUntil { main.rows(R.id.seeSellMachineList).sorted() == listOf("空压机便宜", "空压机贵") }
        // With a maximum of 10000, the machine at 5000 stays and the one at 20000 is filtered out.
        main.findViewById<EditText>(R.id.maxPriceInput).setText("10000")
        main.tap(R.id.fetchAllSellMachineBtn)
        waitUntil { main.rows(R.id.seeSellMachineList) == listOf("空压机便宜") }
        main.tapRow(R.id.seeSellMachineList)
        main.awaitCell("机械名称", "空压机便宜")
        assertEquals(R.id.seeMachineFragment, nav.currentDestination!!.id)
    }

    @Test
    @Config(qualifiers = "h2000dp") // room for the list below the filters
    fun viewMachineShowsTheOwnersContactAfterTheConfirm() {
        TestApp.signIn(main, "13800000004")
        api("cpn/freeCpn")
        machineForSale("空压机甲", 5000)
        buyList()
        main.tapRow(R.id.seeSellMachineList)
        main.press("查看机器提供方联系方式", confirming = true)
        waitUntil { server.calls().contains("mach/seeMachineContact") }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        waitUntil { dialog.findViewById<TextView>(R.id.contactMobileTv).text.toString() == "13800000004" }
        dialog.dismiss()
        main.press("查看出售方企业信息")
        waitUntil { nav.currentDestination!!.id == R.id.seeCpnFragment }
    }

    @Test
    fun companyMachinesListTheEnabledOnesAndARowOpensTheMachine() {
        TestApp.signIn(main)
        api("cpn/freeCpn")
        rentMachine("空压机甲", enabled = true)
        // This second machine is never enabled, so it must not appear on the company's list.
        rentMachine("草稿机械")
        val cpn = api("cpn/myCpn").asJsonObject
        nav.navigate(R.id.seeCpnFragment, bundleOf("id" to cpn["id"].asInt, "see" to cpn["see"].asString))
        main.press("查看此公司的工程机械")
        waitUntil { main.rows(R.id.seeCpnMachineList) == listOf("空压机甲") }
        main.tapRow(R.id.seeCpnMachineList)
        main.awaitCell("机械名称", "空压机甲")
        assertEquals(R.id.seeMachineFragment, nav.currentDestination!!.id)
    }
}
