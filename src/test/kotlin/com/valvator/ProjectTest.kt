package com.valvator

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valvator.common.net.CateStatus
import com.valvator.frag.cell.prj.ProjectCateCellFragment
import com.valvator.pass.PrjPass
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The app signed in as [mobile], on a device located at the site: what the user sees and taps.
 */
class Phone(val mobile: String) {
    init {
        // As a new process starts: industry mode, the category list not yet fetched.
        PublicData.businessEngineeringMode.value = false
        CateStatus.isListUpdate = false
    }

    private val app = Robolectric.buildActivity(MainActivity::class.java).setup()
    val main: MainActivity get() = app.get()
    val nav get() = Navigation.findNavController(main, R.id.nav_host_fragment)

    init {
        shadowOf(main.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 28.39; longitude = 111.28; time = System.currentTimeMillis() }
        shadowOf(main.getSystemService(LocationManager::class.java)).simulateLocation(fix)
        TestApp.signIn(main, mobile)
    }

    /**
     * Waits until the stand-in has had no new call for a moment, then closes the app, so that
     * nothing of it outlives the test (its screens observe app-wide LiveData).
     */
    fun close() {
        quiet()
        app.pause().stop().destroy()
    }

    fun turn() = app.turn()

    fun tab(id: Int) {
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationViewBar).selectedItemId = id
        waitUntil { nav.currentDestination?.id == id }
    }

    fun tap(id: Int) = tap(view(id))

    fun tap(v: View) {
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The view [id] once the screen's answers are in (as for each view a test acts on) and it shows. */
    fun <T : View> view(id: Int): T {
        quiet()
        waitUntil { main.findViewById<View>(id)?.isShown == true }
        return main.findViewById(id)
    }

    /** The fragment manager that holds the current screen's cells: the screen's own. */
    val cells get() = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!.childFragmentManager

    /** The view of the form cell titled [title] on the current screen. */
    fun cell(title: String): View {
        quiet()
        waitUntil { cells.findFragmentByTag(title)?.view?.isShown == true }
        return cells.findFragmentByTag(title)!!.requireView()
    }

    /** Types [text] into a text cell's dialog and submits it. */
    fun edit(title: String, text: String) {
        tap(cell(title).findViewById<View>(R.id.cardview_text_info_cell_fragment))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        views(dialog.window!!.decorView).filterIsInstance<EditText>().first().setText(text)
        answer(DialogInterface.BUTTON_POSITIVE)
    }

    /** Picks [item] in the list dialog that is open. */
    fun pick(item: String) {
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.let { d -> d.isShowing && shadowOf(d).items?.contains(item) == true } == true }
        val dialog = shadowOf(ShadowDialog.getLatestDialog() as AlertDialog)
        dialog.clickOnItem(dialog.items.indexOf(item))
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun answer(button: Int) = tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(button))

    fun rows(id: Int, count: Int): RecyclerView {
        val list = view<RecyclerView>(id)
        waitUntil { list.adapter?.itemCount == count && (count == 0 || list.childCount > 0) }
        return list
    }

    /** The row of list [id] whose main text is [name], once shown (the list laid out tall enough for all). */
    fun row(id: Int, name: String): View {
        val list = view<RecyclerView>(id)
        val rows = { list.measure(0, 0); list.layout(0, 0, 1000, 4000); (0 until list.childCount).map { list.getChildAt(it) } }
        waitUntil { rows().any { text(it, R.id.cellMain) == name } }
        return rows().first { text(it, R.id.cellMain) == name }
    }

    /** Start → find needs of category 机械加工 near the device. */
    fun findNearby() {
        tap(R.id.goto_see_need_btn)
        tap(R.id.cateCard)
        tap(row(R.id.cateList, "机械加工"))
        tap(R.id.seeNeedNearbyBtn)
    }
}

fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

/** A user on another device, located at the site: posts [path] with [token] and returns the answer's data. */
fun elsewhere(token: String, path: String, vararg fields: Pair<String, String>): JsonElement? {
    val http = URL(TestApp.server.apiUrl() + path).openConnection() as HttpURLConnection
    http.requestMethod = "POST"
    http.doOutput = true
    val form = listOf("token" to token, "lat" to "28.39", "lng" to "111.28") + fields
    http.outputStream.use { out -> out.write(form.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }.toByteArray()) }
    return JsonParser.parseString(http.inputStream.reader().readText()).asJsonObject["data"]
}

/** A new account signed in elsewhere; its token. */
fun tokenOf(mobile: String): String {
    TestApp.account(mobile)
    return elsewhere("", "user/login", "username" to mobile, "password" to "secret1")!!.asJsonObject["token"].asString
}

/** An enabled need named [name] of category 6 (机械加工), made by the user of [token] (in the district and city [at]); its fields. */
fun enabledNeed(token: String, name: String, pid: Int = 0, vararg at: Pair<String, String>): Map<String, String> {
    val need = elsewhere(token, "need/newNeed", "cate" to "6", "pid" to "$pid", *at)!!.asJsonObject
    val id = need["id"].asString
    elsewhere(token, "need/doItemEdit", "id" to id, "name" to name)
    elsewhere(token, "need/enable", "id" to id)
    return mapOf("id" to id, "see" to need["see"].asString)
}

/** An enabled project named [name], made by the user of [token]; its id. */
fun enabledProject(token: String, name: String): Int {
    val id = elsewhere(token, "prj/addNewPrj")!!.asJsonArray.last().asJsonObject["id"].asInt
    elsewhere(token, "prj/editPrj", "id" to "$id", "name" to name)
    elsewhere(token, "prj/enablePrj", "id" to "$id")
    return id
}

@RunWith(RobolectricTestRunner::class)
class ProjectTest {
    private val server = TestApp.fresh()

    private lateinit var phone: Phone

    @After
    fun close() = phone.close()

    /** Me → my projects → add one at the site, as the user answers the site question. */
    private fun addProject(phone: Phone): RecyclerView {
        val count = server.rows("projects").size + 1
        phone.tab(R.id.meFragment)
        phone.tap(R.id.gotoMyProject)
        phone.tap(R.id.add_new_project)
        phone.answer(DialogInterface.BUTTON_POSITIVE)
        return phone.rows(R.id.manageProjectList, count)
    }

    @Test
    fun addsAProjectAtTheDeviceLocation() {
        phone = Phone("13800000071")
        val list = addProject(phone)
        val prj = server.rows("projects").single()
        assertEquals("28.39", prj["lat"])
        assertEquals("尚未启用", text(list.getChildAt(0), R.id.cellAlert))
    }

    @Test
    fun secretProjectIsAddedOnlyOncePaid() {
        phone = Phone("13800000072")
        phone.tab(R.id.meFragment)
        phone.tap(R.id.gotoMyProject)
        phone.tap(R.id.add_secret_project_btn)
        phone.answer(DialogInterface.BUTTON_POSITIVE)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true && "service/getOrder" in server.calls() }
        phone.answer(DialogInterface.BUTTON_NEGATIVE)
        waitUntil { phone.nav.currentDestination?.id == R.id.projectManageFragment }
        assertTrue(server.rows("projects").isEmpty())

        server.markPaid(phone.mobile, "SecretProject")
        phone.tap(R.id.add_secret_project_btn)
        phone.answer(DialogInterface.BUTTON_POSITIVE)
        waitUntil { phone.nav.currentDestination?.id == R.id.projectManageFragment && server.rows("projects").size == 1 }
        assertEquals(2, server.rows("projects").single()["status"])
        phone.rows(R.id.manageProjectList, 1)
    }

    @Test
    fun editsAndEnablesAProject() {
        phone = Phone("13800000073")
        phone.tap(addProject(phone).getChildAt(0))
        // When the phone turns, the cells are built again, once, and a cell's open dialog closes.
        phone.tap(phone.cell("工程名称").findViewById<View>(R.id.cardview_text_info_cell_fragment))
        phone.turn()
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        assertEquals(1, phone.cells.fragments.count { it is ProjectCateCellFragment })
        phone.edit("工程名称", "滨江大桥")
        waitUntil { text(phone.cell("工程名称"), R.id.content_text_info_cell_fragment) == "滨江大桥" }
        val cate = { phone.cells.fragments.first { it is ProjectCateCellFragment }.requireView().findViewById<View>(R.id.cardview_text_info_cell_fragment) }
        phone.tap(cate())
        phone.pick("市政工程")
        phone.turn()
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        phone.tap(cate())
        phone.pick("市政工程")
        phone.pick("桥梁")
        waitUntil { server.rows("projects").single()["cate_id"] == 6 }
        phone.tap(phone.cell("启用此工程").findViewById<View>(R.id.button_button_cell_fragment))
        phone.answer(DialogInterface.BUTTON_POSITIVE)
        waitUntil { text(phone.cell("启用状态"), R.id.contentLableCellFragment) == "此工程项目已经启用" }
        val prj = server.rows("projects").single()
        assertEquals("滨江大桥", prj["name"])
        assertEquals(1, prj["enable"])
    }

    @Test
    fun selectsAnEnabledProjectForANewNeed() {
        phone = Phone("13800000074")
        phone.tap(R.id.business_mode_button)
        phone.tap(R.id.goto_new_need_btn)
        phone.tap(R.id.prj_card)
        phone.view<TextView>(R.id.noPrjAlert)

        elsewhere(PublicData.token, "prj/addNewPrj") // not enabled: not offered
        enabledProject(PublicData.token, "滨江大桥")
        phone.main.onBackPressedDispatcher.onBackPressed()
        phone.tap(R.id.prj_card)
        phone.tap(phone.rows(R.id.selectProjectList, 1).getChildAt(0))
        waitUntil { phone.nav.currentDestination?.id == R.id.newNeedFragment }
        assertEquals("滨江大桥", phone.view<TextView>(R.id.prj_text).text.toString())
    }

    @Test
    fun industryModeNeedsNoProject() {
        phone = Phone("13800000075")
        phone.tab(R.id.meFragment)
        phone.tap(R.id.gotoManageNeedBtn)
        phone.tap(R.id.showNeedByPrjBtn)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        phone.answer(DialogInterface.BUTTON_POSITIVE)
        waitUntil { phone.nav.currentDestination?.id == R.id.needManageFragment }
    }

    @Test
    fun viewsTheProjectOfSomeoneElsesNeed() {
        val other = tokenOf("13800000076")
        elsewhere(other, "cpn/freeCpn")
        enabledNeed(other, "桥梁钢材", enabledProject(other, "滨江大桥"))
        phone = Phone("13800000077")
        phone.findNearby()
        phone.tap(phone.row(R.id.seeNeedList, "桥梁钢材"))
        phone.tap(phone.cell("查看工程项目").findViewById<View>(R.id.button_button_cell_fragment))
        waitUntil { text(phone.cell("工程名"), R.id.content_text_info_cell_fragment) == "滨江大桥" }
        assertEquals("prj/seePrj", server.calls().last())
        phone.tap(phone.cell("查看发布企业信息").findViewById<View>(R.id.button_button_cell_fragment))
        waitUntil { phone.nav.currentDestination?.id == R.id.seeCpnFragment }
    }

    @Test
    fun selectModeHandsTheTappedProjectBack() {
        phone = Phone("13800000078")
        enabledProject(PublicData.token, "滨江大桥")
        phone.tab(R.id.meFragment)
        phone.tap(R.id.gotoMyReceiveKaiBtn)
        phone.tap(R.id.seeKaiByPrjBtn)
        phone.tap(phone.row(R.id.manageProjectList, "滨江大桥"))
        waitUntil { phone.nav.currentDestination?.id == R.id.seeKaiListFragment }
        assertEquals("滨江大桥", PrjPass.selectPrj.value!!.name)
    }
}
