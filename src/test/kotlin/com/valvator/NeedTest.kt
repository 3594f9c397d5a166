package com.valvator

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NeedTest {
    private val server = TestApp.fresh()
    private lateinit var phone: Phone

    @After
    fun close() = phone.close()

    /** The row of list [id] whose main text is [name], once shown (the list laid out tall enough for all). */
    private fun row(id: Int, name: String): View {
        val list = phone.view<RecyclerView>(id)
        val rows = { list.measure(0, 0); list.layout(0, 0, 1000, 4000); (0 until list.childCount).map { list.getChildAt(it) } }
        waitUntil { rows().any { text(it, R.id.cellMain) == name } }
        return rows().first { text(it, R.id.cellMain) == name }
    }

    /** An enabled need named [name] of category 6 (机械加工), made by the user of [token]; its fields. */
    private fun enabledNeed(token: String, name: String, pid: Int = 0): Map<String, String> {
        val need = elsewhere(token, "need/newNeed", "cate" to "6", "pid" to "$pid")!!.asJsonObject
        val id = need["id"].asString
        elsewhere(token, "need/doItemEdit", "id" to id, "name" to name)
        elsewhere(token, "need/enable", "id" to id)
        return mapOf("id" to id, "see" to need["see"].asString)
    }

    @Test
    fun publishesANeedOfTheChosenCategory() {
        phone = Phone("13800000081")
        phone.tap(R.id.goto_new_need_btn)
        phone.tap(R.id.cate_card)
        phone.tap(row(R.id.cateList, "机械加工"))
        waitUntil { phone.view<TextView>(R.id.cate_text).text.toString() == "机械加工" }
        phone.tap(R.id.create_need_btn)
        waitUntil { phone.nav.currentDestination?.id == R.id.editNeedFragment }
        assertEquals("未启用", text(phone.cell("状态"), R.id.content_text_info_cell_fragment))
        val need = server.rows("needs").single()
        assertEquals(6, need["cate"])
        assertEquals(0, need["pid"])
    }

    @Test
    fun editsAndEnablesMyNeed() {
        phone = Phone("13800000082")
        elsewhere(PublicData.token, "need/newNeed", "cate" to "6")
        phone.tab(R.id.meFragment)
        phone.tap(R.id.gotoManageNeedBtn)
        phone.tap(phone.rows(R.id.needManageList, 1).getChildAt(0))
        phone.edit("标题", "数控加工零件")
        phone.edit("醒目标志", "五个字太长")
        waitUntil { ShadowToast.getTextOfLatestToast() == "搞错！！醒目标志最多4个字" }
        phone.edit("醒目标志", "急需")
        waitUntil { text(phone.cell("醒目标志"), R.id.content_text_info_cell_fragment) == "急需" }
        phone.tap(phone.cell("启用此业务需求").findViewById<View>(R.id.button_button_cell_fragment))
        waitUntil { text(phone.cell("状态"), R.id.content_text_info_cell_fragment) == "启用" }
        val need = server.rows("needs").single()
        assertEquals("数控加工零件", need["name"])
        assertEquals("急需", need["flag"])
        assertEquals(1, need["status"])
    }

    @Test
    fun makesMyNeedGlobalOncePaid() {
        phone = Phone("13800000083")
        elsewhere(PublicData.token, "need/newNeed", "cate" to "6")
        phone.tab(R.id.meFragment)
        phone.tap(R.id.gotoManageNeedBtn)
        phone.tap(phone.rows(R.id.needManageList, 1).getChildAt(0))
        val global = phone.cell("设置为全域需求")
        waitUntil { text(global, R.id.desc_button_cell_fragment) == "设置全域需求需要支付手续费20元。" }
        phone.tap(global.findViewById<View>(R.id.button_button_cell_fragment))
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true && "service/getOrder" in server.calls() }
        phone.answer(DialogInterface.BUTTON_NEGATIVE)
        waitUntil { phone.nav.currentDestination?.id == R.id.editNeedFragment }
        assertEquals(0, server.rows("needs").single()["global"])

        server.markPaid(phone.mobile, "GlobalNeed")
        phone.tap(phone.cell("设置为全域需求").findViewById<View>(R.id.button_button_cell_fragment))
        waitUntil { server.rows("needs").single()["global"] == 1 }
    }

    @Test
    fun listsMyNeedsAllOrByProject() {
        phone = Phone("13800000084")
        val prj = enabledProject(PublicData.token, "滨江大桥")
        enabledNeed(PublicData.token, "桥梁钢材", prj)
        enabledNeed(PublicData.token, "办公用品")
        phone.tap(R.id.business_mode_button)
        phone.tab(R.id.meFragment)
        phone.tap(R.id.gotoManageNeedBtn)
        phone.rows(R.id.needManageList, 2)
        phone.tap(R.id.showNeedByPrjBtn)
        phone.tap(row(R.id.selectProjectList, "滨江大桥"))
        waitUntil { phone.nav.currentDestination?.id == R.id.needManageFragment }
        assertEquals("启用", text(row(R.id.needManageList, "桥梁钢材"), R.id.cellLable))
        phone.rows(R.id.needManageList, 1)
        phone.tap(R.id.showAllNeedBtn)
        phone.tap(row(R.id.needManageList, "办公用品"))
        waitUntil { phone.nav.currentDestination?.id == R.id.editNeedFragment }
    }
}
