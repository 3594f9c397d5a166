package com.valvator

import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.valvator.common.net.CateStatus
import com.valvator.part.list.main.ListController
import com.valvator.part.list.main.ListData
import com.valvator.part.list.main.ListMain
import com.valvator.part.list.main.ListRepository
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The start screen's mode and shortcuts, the home screen's shortcuts and to-do list, and the
 * configured lists.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * The two app-wide flags are reset inside also, before main is built on the next line. The
     * activity's first screen then reads industrial mode and no pending to-do update, whatever an
     * earlier test left behind.
     */
    private val server = TestApp.fresh().also {
        CateStatus.isTodoUpdate = false
        PublicData.businessEngineeringMode.value = false
    }
    /**
     * setup() takes the activity through create, start and resume, so the nav host fragment exists
     * when nav is looked up on the next line.
     */
    private val main: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val nav = Navigation.findNavController(main, R.id.nav_host_fragment)

    /**
     * Runs every task queued on the main looper, such as fragment transactions and view updates
     * posted by a click, so the following assertion sees their result.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun text(id: Int) = main.findViewById<TextView>(id).text.toString()

    /** Each button opens its screen; back returns to where it started. */
    private fun shortcutsReach(vararg shortcuts: Pair<Int, Int>) {
        // Kept so popBackStack can come back to this destination, with inclusive false keeping it
        // on the stack; every pair then starts from the same screen.
        val from = nav.currentDestination!!.id
        for ((button, screen) in shortcuts) {
            main.findViewById<Button>(button).performClick()
            idle()
            // The button's resource name is the failure message, so a failing run names the
            // shortcut that went elsewhere.
            assertEquals(main.resources.getResourceName(button), screen, nav.currentDestination!!.id)
            nav.popBackStack(from, false)
            idle()
        }
    }

    @Test
    fun startModeToggleSwitchesBaseCategoryAndProjectAndShortcutsReachTheirScreens() {
        // Before any toggle: industrial label, the selected project is the one for business
        // without engineering information, and the base category is the primary industry one.
        assertEquals("工业版", text(R.id.business_mode_lable))
        assertEquals("非工程建设业务无工程信息", com.valvator.pass.PrjPass.selectPrj.value!!.name)
        assertEquals(PublicData.primaryIndustryCate, PublicData.baseCate)

        // One tap swaps the label and button text, moves both category roots to their engineering
        // values, and clears the selected project and category.
        main.findViewById<Button>(R.id.business_mode_button).performClick()
        idle()
        assertEquals("工程版", text(R.id.business_mode_lable))
        assertEquals("切换到工业版", text(R.id.business_mode_button))
        assertEquals(PublicData.primaryEngineeringCate, PublicData.baseCate)
        assertEquals(PublicData.engineeringMachineCate, PublicData.baseMachineCate)
        assertNull(com.valvator.pass.PrjPass.selectPrj.value)
        assertNull(PublicData.selectCateLiveData.value)

        TestApp.signIn(main)
        shortcutsReach(
            R.id.goto_new_need_btn to R.id.newNeedFragment,
            R.id.goto_see_kai_btn to R.id.seeKaiListFragment,
            R.id.goto_see_need_btn to R.id.seeNeddListFragment,
            R.id.goto_my_kai_btn to R.id.myKaiListFragment,
            R.id.goto_home_btn to R.id.homeFragment,
            R.id.goto_guide_btn to R.id.userGuideFragment,
        )
    }

    @Test
    fun homeShowsTheToDoListAndShortcutsReachTheirScreens() {
        TestApp.signIn(main)
        main.findViewById<Button>(R.id.goto_home_btn).performClick()
        idle()
        val todo = main.findViewById<RecyclerView>(R.id.homeTodoList)
        // The to-do list arrives from the server later, so the test waits for three items before
        // reading rows.
        waitUntil { todo.adapter?.itemCount == 3 }
        // Idling after the count lets the RecyclerView lay out; before that,
        // findViewHolderForAdapterPosition(0) can return null.
        idle()
        val first = todo.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("验证身份", first.findViewById<TextView>(R.id.cellMain).text.toString())
        assertEquals("完成用户身份核验后才能开搞", first.findViewById<TextView>(R.id.cellDesc).text.toString())

        shortcutsReach(
            R.id.homeGotoAddGoodBtn to R.id.addGoodFragment,
            R.id.homeGotoManageGoodListBtn to R.id.myGoodListFragment,
            R.id.gotoSeeSellMachineBtn to R.id.buyMachineListFragment,
            R.id.gotoMachineServiceBtn to R.id.repairHomeFragment,
            R.id.gotoMachineServiceProvider to R.id.maintenanceFacilitatorFragment,
            R.id.gotoMySellMachineListBtn to R.id.myMachineListFragment,
            R.id.gotoMyMachineListBtn to R.id.myMachineListFragment,
        )
        // The industry data shortcut is the exception: the screen stays on home and an alert
        // dialog says the feature is open to some users only.
        main.findViewById<Button>(R.id.gotoIndustryData).performClick()
        idle()
        assertEquals(R.id.homeFragment, nav.currentDestination!!.id)
        assertEquals("此功能目前仅向部分用户开放，如有需要，请联系客服。",
            shadowOf(ShadowDialog.getLatestDialog() as android.app.AlertDialog).message.toString())

        // A to-do item other than a new or found need leads to the me screen.
        main.findViewById<RecyclerView>(R.id.homeTodoList).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        assertEquals(R.id.meFragment, nav.currentDestination!!.id)
        assertEquals(2, PublicData.todoId)
        assertEquals(1, server.calls().count { it == "index/todo" })
    }

    /** The to-do row titled [todo], once the home screen lists it. */
    private fun todoRow(todo: String): android.view.View {
        // Navigates only when elsewhere; a caller already back on home just waits for the row.
        if (nav.currentDestination!!.id != R.id.homeFragment) main.findViewById<Button>(R.id.goto_home_btn).performClick()
        var row: android.view.View? = null
        waitUntil {
            val list = main.findViewById<RecyclerView?>(R.id.homeTodoList)
            // Matches attached children rather than adapter positions, so only laid-out rows
            // count. The list is looked up again on each pass because the home fragment's views
            // can be rebuilt.
            row = list?.let { l -> (0 until l.childCount).map { l.getChildAt(it) } }?.firstOrNull { text(it, R.id.cellMain) == todo }
            row != null
        }
        return row!!
    }

    @Test
    fun toDoLeadsToPublishANeedAndToFindOne() {
        TestApp.signIn(main)
        // Setup outside the UI: a verified company for this user and an enabled good of category 6
        // named 数控加工.
        verifiedCompany("13800000001")
        val good = api("good/addGood", "cate" to 6).asJsonObject["id"].asInt
        api("good/editGood", "id" to good, "name" to "数控加工")
        api("good/enableGood", "id" to good)
        todoRow("发布需求").performClick()
        waitUntil { nav.currentDestination!!.id == R.id.newNeedFragment }
        // The industrial mode hides the project card: a need of the chosen category is published without one.
        main.tap(R.id.cate_card)
        waitUntil { "机械加工" in main.rows(R.id.cateList) }
        main.tapRow(R.id.cateList, main.rows(R.id.cateList).indexOf("机械加工"))
        main.tap(R.id.create_need_btn)
        waitUntil { nav.currentDestination!!.id == R.id.editNeedFragment }
        // The single stored need has pid 0. Popping back to home then reaches the second to-do
        // from the same list.
        assertEquals(0, server.rows("needs").single()["pid"])
        nav.popBackStack(R.id.homeFragment, false)
        todoRow("查找需求").performClick()
        waitUntil { nav.currentDestination!!.id == R.id.seeNeddListFragment }
    }

    @Test
    fun configuredListShowsJsonRowsByTheStoredMatchRow() {
        val match = ListData.Data(id = 3, main = "title", desc = "body", lable = "tag", listName = "goods")
        // The insert runs on its own thread and is joined, so the row is written before
        // getListMatchById reads it.
        thread { ListRepository.insertAll(listOf(match)) }.join()
        var stored: ListData.Data? = null
        // observeForever needs no lifecycle owner. The observed value is copied into stored, which
        // waitUntil compares with the inserted row by equals.
        ListController().getListMatchById(3).observeForever { stored = it }
        waitUntil { stored == match }

        // A bare RecyclerView is added to the activity's content view so it is laid out and its
        // view holders can be found.
        val list = RecyclerView(main)
        main.findViewById<android.view.ViewGroup>(android.R.id.content).addView(list)
        val data = JsonParser.parseString("""[{"title":"钢管","body":"无缝钢管"},{"title":"角钢","tag":"现货"}]""").asJsonArray
        // The match row names the JSON keys for each cell: main reads title, desc reads body,
        // lable reads tag. Row 0 shows body 无缝钢管. Row 1 has no body, yet still shows title 角钢 and
        // tag 现货, and with the showToast action a tap toasts its title.
        ListMain().getList(data, main, list, stored!!, arrayOf("showToast"))
        idle()
        assertEquals("无缝钢管",
            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.cellDesc).text.toString())
        // Scrolling first makes sure row 1 is bound before its view holder is read.
        list.scrollToPosition(1)
        idle()
        val second = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("角钢", second.findViewById<TextView>(R.id.cellMain).text.toString())
        assertEquals("现货", second.findViewById<TextView>(R.id.cellLable).text.toString())
        second.performClick()
        assertEquals("角钢", ShadowToast.getTextOfLatestToast())
    }
}
