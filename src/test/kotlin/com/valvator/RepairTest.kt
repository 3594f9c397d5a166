/*
 * Robolectric tests for machine repair needs and for companies' repair-service items. Each test
 * first builds its data through api calls, then drives MainActivity mostly by the text a view
 * shows, and finally checks the server's rows. shown() searches the open dialog and then the
 * activity window for a visible TextView with exact text, and press() climbs from that view to its
 * nearest clickable ancestor. List helpers lay a RecyclerView out at 1000×4000 so that every row
 * is bound at once. Tests sign in first, then make data, then navigate; the finders also need
 * place() to have set the device's position.
 */
package com.valvator

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.valvator.common.net.CateStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RepairTest {
    // A new install is a new process, which fetches the categories that fresh() cleared again.
    private val server = TestApp.fresh().also { CateStatus.isListUpdate = false }
    /**
     * Built after the server property, since property initializers run in declaration order.
     */
    private val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
    /**
     * main and nav are getters, so after screen.turn() they follow the instance the controller
     * currently holds.
     */
    private val main get() = screen.get()
    private val nav get() = Navigation.findNavController(main, R.id.nav_host_fragment)

    /** The device's position, as its location providers report it. */
    private fun place(lat: Double, lng: Double) {
        // Grants location permission and enables GPS with a last known fix stamped now, so a
        // lookup of the last known GPS position returns exactly lat, lng.
        shadowOf(main.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(main.getSystemService(LocationManager::class.java)).run {
            setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).also {
                it.latitude = lat
                it.longitude = lng
                it.time = System.currentTimeMillis()
            })
        }
    }

    /** An enabled machine in use and the repair need its edit screen's repair button makes, placed at 28.39, 111.28. */
    private fun repairNeed(name: String): Int {
        // A machine with rent 1 and sell, new and seller 0, then named and enabled for rent; its
        // id is passed to repair/newRepair along with the place fields.
        val id = api("mach/addMach", "cate" to 16, "rent" to 1, "sell" to 0, "new" to 0, "seller" to 0).asJsonObject["id"].asInt
        api("mach/machEdit", "id" to id, "name" to name)
        api("mach/enableRent", "id" to id)
        return api("repair/newRepair", "id" to id, "lat" to 28.39, "lng" to 111.28,
            "province" to "湖南省", "city" to "益阳市", "district" to "安化县", "adcode" to "430923").asJsonObject["id"].asInt
    }

    /**
     * single() fails unless exactly one repair row exists.
     */
    private fun repair() = server.rows("repairs").single()

    /**
     * Depth-first list of a view and every descendant, parent before children; a view that is not
     * a ViewGroup yields just itself.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Waits for a view showing [text] on the screen or in the open dialog. */
    private fun shown(text: String): View {
        var found: View? = null
        waitUntil {
            // The showing dialog's window is searched before the activity's, so text present in
            // both resolves to the dialog's view.
            found = listOfNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView, main.window.decorView)
                .flatMap { views(it) }.firstOrNull { it is TextView && it.text.toString() == text && it.isShown }
            found != null
        }
        // found is set inside the polled lambda; once waitUntil returns it is non-null.
        return found!!
    }

    /** Clicks what shows [text]: a button, or the cell card holding it. */
    private fun press(text: String) {
        // quiet() first, so the screen's answers are in before its text is searched.
        quiet()
        var v = shown(text)
        // A cell's label usually has no listener itself, so the loop climbs to the card or button
        // that does; if no ancestor has one, the cast of the root's parent fails.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }

    /** Opens the cell titled [title] and submits [value] in its dialog. */
    private fun edit(title: String, value: String) {
        press(title)
        // The cell's dialog opens after the click, so the wait is for a showing AlertDialog that
        // actually contains an EditText.
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.let { d -> d.isShowing && views(d.window!!.decorView).any { it is EditText } } == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        views(dialog.window!!.decorView).filterIsInstance<EditText>().first().setText(value)
        // No looper idle here; callers wait on the server row instead.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    private fun confirm() {
        // Waits for any showing dialog, whatever its title.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    private fun at(destination: Int) = waitUntil { nav.currentDestination?.id == destination }

    /** The rows of the list [id], laid out tall enough for all. */
    private fun allRows(id: Int): List<View> =
        main.findViewById<RecyclerView?>(id)?.run { measure(0, 0); layout(0, 0, 1000, 4000); (0 until childCount).map { getChildAt(it) } }.orEmpty()

    private fun openRow(list: Int) {
        quiet()
        // Clicks the first child only, so callers first wait until the list holds exactly the
        // expected row.
        main.findViewById<RecyclerView>(list).getChildAt(0).performClick()
    }

    /** Home → my machines → my repair needs → the need named [name]. */
    private fun openMyNeed(name: String) {
        main.tap(R.id.homeFragment)
        main.tap(R.id.gotoMyMachineListBtn)
        main.tap(R.id.gotoMyMachineRepairNeedListBtn)
        // Waits for exactly [name], so this works only when the user has a single repair need.
        waitUntil { main.rows(R.id.myRepairList) == listOf(name) }
        openRow(R.id.myRepairList)
        at(R.id.repairFragment)
    }

    @Test
    fun myRepairNeedsListTheNeedsAndOpenOne() {
        TestApp.signIn(main)
        repairNeed("挖掘机维修")
        openMyNeed("挖掘机维修")
        shown("未启用")
    }

    @Test
    fun myRepairNeedsListNamesEachStatus() {
        TestApp.signIn(main)
        repairNeed("挖掘机维修")
        // One need enabled then finished, one cancelled, one left as made, so each status label
        // shows once.
        repairNeed("铲车维修").let { api("repair/enableItem", "id" to it); api("repair/finish", "id" to it) }
        api("repair/cancel", "id" to repairNeed("吊车维修"))
        main.tap(R.id.homeFragment)
        main.tap(R.id.gotoMyMachineListBtn)
        main.tap(R.id.gotoMyMachineRepairNeedListBtn)
        waitUntil {
            // Compared as a map keyed by name, so row order does not matter but the names must be
            // distinct.
            allRows(R.id.myRepairList).associate { text(it, R.id.cellMain) to text(it, R.id.cellEnable) } ==
                mapOf("挖掘机维修" to "未启用", "铲车维修" to "已经完成", "吊车维修" to "已经撤销")
        }
    }

    @Test
    fun aNeedIsEditedThenEnabledThenFinished() {
        TestApp.signIn(main)
        repairNeed("挖掘机维修")
        openMyNeed("挖掘机维修")
        edit("标题", "液压泵漏油")
        waitUntil { repair()["name"] == "液压泵漏油" }
        // Enabling asks for confirmation; stored status then goes to 1, and finishing takes it to
        // 2.
        press("启用")
        confirm()
        shown("已启用")
        assertEquals(1, repair()["status"])
        press("完成此维修")
        shown("已经完成")
        assertEquals(2, repair()["status"])
        press("查看维修的机器信息")
        at(R.id.machineEditFragment)
    }

    @Test
    fun aPaidGlobalNeedShowsAsGlobalBackOnTheNeed() {
        TestApp.signIn(main)
        repairNeed("挖掘机维修")
        // Marked paid before the need opens, so the global button goes straight to setting global
        // = 1.
        server.markPaid("13800000001", "GlobalRepairNeed")
        openMyNeed("挖掘机维修")
        press("设置为全域需求")
        waitUntil { repair()["global"] == 1 }
        // Back returns to the need screen, which must then show the global notice.
        main.onBackPressedDispatcher.onBackPressed()
        at(R.id.repairFragment)
        shown("此业务已经设置为全域业务，所有地方的维修厂都可以获取到。")
    }

    /** Home → hub → repair needs near the device, 60 km from the need: the first "near" (50 km) misses it, the second (80 km) finds it. */
    private fun findNeedNear() {
        // The device is 0.54° of latitude north of the need (28.93 against 28.39), about 0.54 ×
        // 111 ≈ 60 km, which is between the 50 km and 80 km radii.
        place(28.93, 111.28)
        api("repair/enableItem", "id" to repairNeed("挖掘机维修"))
        main.tap(R.id.homeFragment)
        main.tap(R.id.gotoMachineServiceProvider)
        press("看看哪里有机械需要维修")
        main.tap(R.id.findSeeRepairNearBtn)
        shown("50公里范围内共有0条维修需求")
        main.tap(R.id.findSeeRepairNearBtn)
        shown("80公里范围内共有1条维修需求")
        waitUntil { main.rows(R.id.seeRepairList) == listOf("挖掘机维修") }
    }

    @Test
    fun findRepairNeedsWidensTheRadiusAndOpensOne() {
        TestApp.signIn(main)
        findNeedNear()
        shown("湖南省益阳市安化县-约60公里")
        openRow(R.id.seeRepairList)
        at(R.id.seeRepairFragment)
        shown("挖掘机维修")
    }

    @Test
    fun aFoundNeedShowsItsPlaceAndItsOwnersContact() {
        TestApp.signIn(main)
        findNeedNear()
        openRow(R.id.seeRepairList)
        at(R.id.seeRepairFragment)
        press("用地图显示位置")
        // The expected text embeds the LatLng's string form, so it has to be built the same way.
        shown("\n挖掘机维修\n" + com.amap.api.maps.model.LatLng(28.39, 111.28))
        // After turn() the same text must show again.
        screen.turn() // the map stays at the place
        shown("\n挖掘机维修\n" + com.amap.api.maps.model.LatLng(28.39, 111.28))
        ShadowDialog.getLatestDialog().dismiss()
        press("联系机器老板")
        waitUntil { (ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.contactMobileTv))?.text.toString() == "13800000001" }
        ShadowDialog.getLatestDialog().dismiss()
        press("查看维修的机器信息")
        at(R.id.seeMachineFragment)
    }

    /** Goes down the category screen that the category cell opens, row by row (scrolling to each), to the last of [path]. */
    private fun pickCate(vararg path: String) {
        // The category screen returns here after the last pick, so the start destination is kept
        // to wait on.
        val from = nav.currentDestination!!.id
        main.tap(R.id.cateCard)
        for (name in path) {
            // On each poll where the name is not listed, scroll down half a height, or back to the
            // top once the bottom is reached, so repeated polls cycle through a long list.
            waitUntil {
                (name in main.rows(R.id.cateList)).also { found ->
                    main.findViewById<RecyclerView?>(R.id.cateList)?.takeIf { !found }
                        ?.run { if (canScrollVertically(1)) scrollBy(0, height / 2) else scrollToPosition(0) }
                }
            }
            // Uses the name's position in main.rows as the child index.
            main.findViewById<RecyclerView>(R.id.cateList).getChildAt(main.rows(R.id.cateList).indexOf(name)).performClick()
        }
        at(from)
    }

    private fun item() = server.rows("services").single()

    /** The signed-in company's repair-service item for 数控机床 (16), named, at 28.39, 111.28 (in the district and city [at]). */
    private fun serviceItem(name: String, vararg at: Pair<String, Any>): Int {
        // A verified company is made for 13800000001 only while the cpns table is empty, so later
        // calls reuse it.
        if (server.rows("cpns").isEmpty()) verifiedCompany("13800000001")
        // The create call answers with an array; the id is taken from its last element.
        val id = api("machine_service/createMachineServiceItem", "cate" to 16, "lat" to 28.39, "lng" to 111.28, *at).asJsonArray.last().asJsonObject["id"].asInt
        api("machine_service/editMyMachineServiceItem", "id" to id, "name" to name)
        return id
    }

    /** Home → hub → my repair-service items. */
    private fun myItems() {
        main.tap(R.id.homeFragment)
        main.tap(R.id.gotoMachineServiceProvider)
        press("管理我的机械维修经营项目")
        at(R.id.manageRepairServiceItemFragment)
    }

    private fun openMyItem(name: String) {
        myItems()
        // Like openMyNeed, this expects the list to hold exactly one item.
        waitUntil { main.rows(R.id.repairServiceItemList) == listOf(name) }
        openRow(R.id.repairServiceItemList)
        at(R.id.machineRepairServiceEditFragment)
    }

    @Test
    fun myServiceItemsAddOneByCategoryAndOpenIt() {
        TestApp.signIn(main)
        verifiedCompany("13800000001")
        myItems()
        main.tap(R.id.addRepairServiceItemBtn)
        at(R.id.createRepairServiceItemFragment)
        pickCate("数控机床")
        press("添加此品类的机械维修经营项目")
        at(R.id.manageRepairServiceItemFragment)
        // 16 is the category stored for 数控机床.
        assertEquals(16, item()["cate"])
        waitUntil { main.rows(R.id.repairServiceItemList).size == 1 }
        openRow(R.id.repairServiceItemList)
        at(R.id.machineRepairServiceEditFragment)
    }

    @Test
    fun aServiceItemIsEditedThenEnabled() {
        TestApp.signIn(main)
        serviceItem("机床维修")
        openMyItem("机床维修")
        edit("业务名称", "数控机床维修")
        waitUntil { item()["name"] == "数控机床维修" }
        press("启用")
        confirm()
        shown("此机械维修经营项目已经启用")
        assertEquals(1, item()["enable"])
    }

    @Test
    fun aPaidGlobalServiceItemShowsAsGlobalBackInTheEditor() {
        TestApp.signIn(main)
        serviceItem("机床维修")
        server.markPaid("13800000001", "GlobalRepairService")
        openMyItem("机床维修")
        press("设置为全域业务")
        waitUntil { item()["global"] == 1 }
        main.onBackPressedDispatcher.onBackPressed()
        at(R.id.machineRepairServiceEditFragment)
        shown("此业务已经设置为全域业务，所有地方的客户都可以获取到。")
    }

    /** An enabled, global provider; then Home → repair home → the finder, category 数控机床. */
    private fun findProviders() {
        // The item is enabled, paid for and set global, so the global search below finds it.
        val id = serviceItem("数控机床维修")
        api("machine_service/enableItem", "id" to id)
        server.markPaid("13800000001", "GlobalRepairService")
        api("machine_service/globalRepairService", "id" to id)
        main.tap(R.id.homeFragment)
        main.tap(R.id.gotoMachineServiceBtn)
        press("我自己联系机械维修服务商")
        at(R.id.findRepairServiceFragment)
        // Two picks: the parent category, then 数控机床 inside it.
        pickCate("工业设备", "数控机床")
    }

    @Test
    fun findProvidersOnTheMapOrAsAListAndOpenOne() {
        TestApp.signIn(main)
        main.tap(R.id.homeFragment)
        main.tap(R.id.gotoMachineServiceBtn)
        press("让机械维修服务商联系我")
        at(R.id.myMachineListFragment)
        findProviders()
        // Map mode is the default here; the marker is pressed by its text, company, item name and
        // LatLng.
        main.tap(R.id.find_repair_global_btn)
        shown("全域共有1家维修服务商")
        press("甲公司\n数控机床维修\n" + com.amap.api.maps.model.LatLng(28.39, 111.28))
        at(R.id.seeRepairServiceFragment)
        main.onBackPressedDispatcher.onBackPressed()
        // Switches to list mode before searching again.
        main.tap(R.id.seeFindRepairByListRadio)
        main.tap(R.id.find_repair_global_btn)
        waitUntil { main.rows(R.id.find_repair_list) == listOf("数控机床维修") }
        openRow(R.id.find_repair_list)
        at(R.id.seeRepairServiceFragment)
    }

    @Test
    @Config(shadows = [Places::class])
    fun findProvidersInTheDistrictOrTheCity() {
        TestApp.signIn(main)
        place(28.39, 111.28)
        findProviders()
        main.tap(R.id.seeFindRepairByListRadio)
        // main.locate supplies the region pairs for each point; three enabled items stand at three
        // different places.
        api("machine_service/enableItem", "id" to serviceItem("城区维修", *main.locate(28.57, 112.36)))
        api("machine_service/enableItem", "id" to serviceItem("长沙维修", *main.locate(28.23, 112.94)))
        api("machine_service/enableItem", "id" to serviceItem("县城维修", *main.locate(28.39, 111.28)))
        main.tap(R.id.find_repair_by_ad_btn)
        // Only 县城维修, at the device's own position, is in the district; the city count of 2 adds
        // 城区维修 but not 长沙维修.
        shown("本区县共有1家维修服务商")
        waitUntil { main.rows(R.id.find_repair_list) == listOf("县城维修") }
        main.tap(R.id.find_repair_by_city_btn)
        shown("本市共有2家维修服务商")
        // Compared as a set, so row order does not matter.
        waitUntil { allRows(R.id.find_repair_list).map { text(it, R.id.cellMain) }.toSet() == setOf("县城维修", "城区维修") }
    }

    @Test
    fun aProviderShowsItsItemAndItsContact() {
        TestApp.signIn(main)
        findProviders()
        main.tap(R.id.seeFindRepairByListRadio)
        main.tap(R.id.find_repair_global_btn)
        // Exactly one provider must be listed before the first row is opened.
        waitUntil { main.rows(R.id.find_repair_list).size == 1 }
        openRow(R.id.find_repair_list)
        shown("数控机床维修")
        press("联系这家修理厂")
        // The contact dialog must show 13800000001.
        waitUntil { (ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.contactMobileTv))?.text.toString() == "13800000001" }
    }
}
