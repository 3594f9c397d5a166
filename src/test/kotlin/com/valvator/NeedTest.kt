/*
 * Drives the need screens through the Phone helper built for one mobile number. Other users' needs
 * and projects, and this user's own setup, are made with elsewhere, enabledNeed and enabledProject
 * straight against the server. Each test assigns phone first, because close() reads it after the
 * test. Stored server rows confirm what the screens did. Covered here are publishing, editing and
 * enabling, paying for a global need, listing by project, finding needs nearby, by district or by
 * city, making an offer, and handing a selected need back.
 */
package com.valvator

import android.Manifest
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import com.valvator.pass.NeedPass
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NeedTest {
    /**
     * A fresh server for each test. PublicData.token is read only after Phone is built, and those
     * calls act as the phone's user.
     */
    private val server = TestApp.fresh()
    private lateinit var phone: Phone

    @After
    fun close() = phone.close()

    @Test
    fun publishesANeedOfTheChosenCategory() {
        phone = Phone("13800000081")
        phone.tap(R.id.goto_new_need_btn)
        phone.tap(R.id.cate_card)
        phone.tap(phone.row(R.id.cateList, "机械加工"))
        waitUntil { phone.view<TextView>(R.id.cate_text).text.toString() == "机械加工" }
        phone.tap(R.id.create_need_btn)
        waitUntil { phone.nav.currentDestination?.id == R.id.editNeedFragment }
        // The new need starts 未启用, not enabled. 机械加工 is stored as cate 6, and in industrial mode
        // with pid 0.
        assertEquals("未启用", text(phone.cell("状态"), R.id.content_text_info_cell_fragment))
        val need = server.rows("needs").single()
        assertEquals(6, need["cate"])
        assertEquals(0, need["pid"])
    }

    @Test
    fun editsAndEnablesMyNeed() {
        phone = Phone("13800000082")
        // The need is created with the phone's own token, so My needs lists exactly one.
        elsewhere(PublicData.token, "need/newNeed", "cate" to "6")
        phone.tab(R.id.meFragment)
        phone.tap(R.id.gotoManageNeedBtn)
        phone.tap(phone.rows(R.id.needManageList, 1).getChildAt(0))
        phone.edit("标题", "数控加工零件")
        // 五个字太长 is five characters, one over the four-character limit, so a toast refuses it; 急需
        // has two and is kept.
        phone.edit("醒目标志", "五个字太长")
        waitUntil { ShadowToast.getTextOfLatestToast() == "搞错！！醒目标志最多4个字" }
        phone.edit("醒目标志", "急需")
        waitUntil { text(phone.cell("醒目标志"), R.id.content_text_info_cell_fragment) == "急需" }
        // Storage permissions are granted before the picture upload starts.
        shadowOf(phone.main.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        phone.main.upload("需求信息图片")
        waitUntil { server.rows("needs").single()["pic1"].toString().endsWith(".png") }
        // Two album pictures are added and one deleted, leaving pic2 with one entry.
        phone.main.addAlbumThenDeleteOne("a.png", "b.png")
        waitUntil { (server.rows("needs").single()["pic2"] as List<*>).size == 1 }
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
        // the cells are rebuilt as the need and the prices arrive
        waitUntil { text(phone.cell("设置为全域需求"), R.id.desc_button_cell_fragment) == "设置全域需求需要支付手续费20元。" }
        quiet()
        phone.tap(phone.cell("设置为全域需求").findViewById<View>(R.id.button_button_cell_fragment))
        // The pay dialog shows once service/getOrder was called. Declining returns to the edit
        // screen, and global stays 0.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true && "service/getOrder" in server.calls() }
        phone.answer(DialogInterface.BUTTON_NEGATIVE)
        waitUntil { phone.nav.currentDestination?.id == R.id.editNeedFragment }
        assertEquals(0, server.rows("needs").single()["global"])

        // Once the payment is marked on the server, the same button sets global to 1.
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
        // The engineering mode is switched on before the project filter is used.
        phone.tap(R.id.business_mode_button)
        phone.tab(R.id.meFragment)
        phone.tap(R.id.gotoManageNeedBtn)
        // Both needs are listed in all; after picking 滨江大桥 only 桥梁钢材 remains, and its label reads
        // 启用.
        phone.rows(R.id.needManageList, 2)
        phone.tap(R.id.showNeedByPrjBtn)
        phone.tap(phone.row(R.id.selectProjectList, "滨江大桥"))
        waitUntil { phone.nav.currentDestination?.id == R.id.needManageFragment }
        assertEquals("启用", text(phone.row(R.id.needManageList, "桥梁钢材"), R.id.cellLable))
        phone.rows(R.id.needManageList, 1)
        phone.tap(R.id.showAllNeedBtn)
        phone.tap(phone.row(R.id.needManageList, "办公用品"))
        waitUntil { phone.nav.currentDestination?.id == R.id.editNeedFragment }
    }

    @Test
    fun findsEnabledNeedsNearbyOrGlobal() {
        val other = tokenOf("13800000090")
        // One enabled need and one never enabled, both from another user. Only the enabled one is
        // found, so the count reads 1 at 50 km, 0 globally, and 1 again at 30 km after the
        // dialog's neutral button.
        enabledNeed(other, "数控加工")
        elsewhere(other, "need/newNeed", "cate" to "6")
        phone = Phone("13800000085")
        phone.findNearby()
        phone.row(R.id.seeNeedList, "数控加工")
        phone.rows(R.id.seeNeedList, 1)
        assertEquals("当前位置50公里范围内共有1条业务需求", phone.view<TextView>(R.id.needListInfoTv).text.toString())
        phone.tap(R.id.seeGlobalNeedBtn)
        waitUntil { phone.view<TextView>(R.id.needListInfoTv).text.toString() == "全域需求共有0条业务需求" }
        phone.rows(R.id.seeNeedList, 0)
        phone.tap(R.id.showMoreDialogBtn)
        phone.answer(DialogInterface.BUTTON_NEUTRAL)
        waitUntil { phone.view<TextView>(R.id.needListInfoTv).text.toString() == "当前位置30公里范围内共有1条业务需求" }
        phone.turn() // the category picker still opens the categories
        phone.tap(R.id.cateCard)
        waitUntil { phone.nav.currentDestination?.id == R.id.cateFragment }
    }

    @Test
    @Config(shadows = [Places::class])
    fun findsNeedsInTheDistrictOrTheCity() {
        val other = tokenOf("13800000092")
        phone = Phone("13800000088")
        phone.findNearby()
        // Three needs are placed at three coordinates after the search has started. The district
        // count is 1, listing 县城加工, and the city count is 2, listing 城区加工.
        enabledNeed(other, "城区加工", at = phone.main.locate(28.57, 112.36))
        enabledNeed(other, "长沙加工", at = phone.main.locate(28.23, 112.94))
        enabledNeed(other, "县城加工", at = phone.main.locate(28.39, 111.28))
        phone.tap(R.id.seeNeedByDistrictBtn)
        waitUntil { phone.view<TextView>(R.id.needListInfoTv).text.toString() == "当前位置所在区县共有1条业务需求" }
        phone.row(R.id.seeNeedList, "县城加工")
        phone.tap(R.id.seeNeedByCityBtn)
        waitUntil { phone.view<TextView>(R.id.needListInfoTv).text.toString() == "当前位置所在城市共有2条业务需求" }
        phone.row(R.id.seeNeedList, "城区加工")
    }

    @Test
    fun opensMyNeedWhoseProjectThisDeviceHasNotSeen() {
        phone = Phone("13800000089")
        enabledNeed(PublicData.token, "桥梁钢材", enabledProject(PublicData.token, "滨江大桥"))
        phone.tab(R.id.meFragment)
        phone.tap(R.id.gotoManageNeedBtn)
        phone.tap(phone.row(R.id.needManageList, "桥梁钢材"))
        // The project was made through the API, so this device never loaded it. The project cell
        // shows an empty text.
        waitUntil { text(phone.cell("所属工程"), R.id.content_text_info_cell_fragment) == "" }
    }

    @Test
    fun viewsANeedAndMakesAnOffer() {
        enabledNeed(tokenOf("13800000091"), "数控加工")
        phone = Phone("13800000086")
        elsewhere(PublicData.token, "user/editProfile", "card_name" to "张三", "card_number" to "110101199001011234")
        server.markPaid(phone.mobile, "UserVerify")
        elsewhere(PublicData.token, "verify/userVerify")
        server.setIdentityVerdict(phone.mobile, true, "")
        elsewhere(PublicData.token, "cpn/freeCpn")
        phone.findNearby()
        phone.tap(phone.row(R.id.seeNeedList, "数控加工"))
        waitUntil { text(phone.cell("标题"), R.id.content_text_info_cell_fragment) == "数控加工" }
        phone.tap(phone.cell("开烟").findViewById<View>(R.id.button_button_cell_fragment))
        waitUntil { phone.nav.currentDestination?.id == R.id.kaiFragment }
        // The offer row's uid is matched through the users table to the phone's mobile.
        assertEquals(phone.mobile, server.rows("users").first { it["id"] == server.rows("kais").single()["uid"] }["mobile"])
    }

    @Test
    fun selectModeHandsTheTappedNeedBack() {
        phone = Phone("13800000087")
        enabledNeed(PublicData.token, "数控加工")
        phone.tab(R.id.meFragment)
        phone.tap(R.id.gotoMyReceiveKaiBtn)
        phone.tap(R.id.seeKaiByNeedBtn)
        phone.tap(phone.row(R.id.needManageList, "数控加工"))
        waitUntil { phone.nav.currentDestination?.id == R.id.seeKaiListFragment }
        // Opened from received offers by need, the list hands the tapped need to
        // NeedPass.selectNeed and goes to the offers list.
        assertEquals("数控加工", NeedPass.selectNeed.value!!.name)
    }
}
