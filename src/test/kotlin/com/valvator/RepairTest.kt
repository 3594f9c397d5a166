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
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RepairTest {
    private val server = TestApp.fresh()
    private val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val nav = Navigation.findNavController(main, R.id.nav_host_fragment)

    /** The device's position, as its location providers report it. */
    private fun place(lat: Double, lng: Double) {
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
        val id = api("mach/addMach", "cate" to 16, "rent" to 1, "sell" to 0, "new" to 0, "seller" to 0).asJsonObject["id"].asInt
        api("mach/machEdit", "id" to id, "name" to name)
        api("mach/enableRent", "id" to id)
        return api("repair/newRepair", "id" to id, "lat" to 28.39, "lng" to 111.28,
            "province" to "湖南省", "city" to "益阳市", "district" to "安化县", "adcode" to "430923").asJsonObject["id"].asInt
    }

    private fun repair() = server.rows("repairs").single()

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Waits for a view showing [text] on the screen or in the open dialog. */
    private fun shown(text: String): View {
        var found: View? = null
        waitUntil {
            found = listOfNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView, main.window.decorView)
                .flatMap { views(it) }.firstOrNull { it is TextView && it.text.toString() == text && it.isShown }
            found != null
        }
        return found!!
    }

    /** Clicks what shows [text]: a button, or the cell card holding it. */
    private fun press(text: String) {
        var v = shown(text)
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }

    /** Opens the cell titled [title] and submits [value] in its dialog. */
    private fun edit(title: String, value: String) {
        press(title)
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.let { d -> d.isShowing && views(d.window!!.decorView).any { it is EditText } } == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        views(dialog.window!!.decorView).filterIsInstance<EditText>().first().setText(value)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    private fun confirm() {
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    private fun at(destination: Int) = waitUntil { nav.currentDestination?.id == destination }

    private fun openRow(list: Int) = main.findViewById<RecyclerView>(list).getChildAt(0).performClick()

    /** Home → my machines → my repair needs → the need named [name]. */
    private fun openMyNeed(name: String) {
        main.tap(R.id.homeFragment)
        main.tap(R.id.gotoMyMachineListBtn)
        main.tap(R.id.gotoMyMachineRepairNeedListBtn)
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
    fun aNeedIsEditedThenEnabledThenFinished() {
        TestApp.signIn(main)
        repairNeed("挖掘机维修")
        openMyNeed("挖掘机维修")
        edit("标题", "液压泵漏油")
        waitUntil { repair()["name"] == "液压泵漏油" }
        press("启用")
        confirm()
        shown("已启用")
        assertEquals(1, repair()["status"])
        press("完成此维修")
        shown("已经完成")
        assertEquals(2, repair()["status"])
    }

    @Test
    fun aPaidGlobalNeedShowsAsGlobalBackOnTheNeed() {
        TestApp.signIn(main)
        repairNeed("挖掘机维修")
        server.markPaid("13800000001", "GlobalRepairNeed")
        openMyNeed("挖掘机维修")
        press("设置为全域需求")
        waitUntil { repair()["global"] == 1 }
        main.onBackPressedDispatcher.onBackPressed()
        at(R.id.repairFragment)
        shown("此业务已经设置为全域业务，所有地方的维修厂都可以获取到。")
    }

    /** Home → hub → repair needs near the device, 60 km from the need: the first "near" (50 km) misses it, the second (80 km) finds it. */
    private fun findNeedNear() {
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
        shown("\n挖掘机维修\n" + com.amap.api.maps.model.LatLng(28.39, 111.28))
        ShadowDialog.getLatestDialog().dismiss()
        press("联系机器老板")
        waitUntil { (ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.contactMobileTv))?.text.toString() == "13800000001" }
    }
}
