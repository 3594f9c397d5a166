/*
 * Holds top-level helpers for the UI tests in this package, followed by the tests for a company's
 * business items. api() sets up server state directly with the signed-in token. tap, tapRow,
 * press, editCell, upload and pick drive the screens, each first calling quiet() and then polling
 * with waitUntil until its target shows. verifiedCompany chains the server steps a company needs,
 * and each markPaid comes before the call it pays for. The GoodTest cases cover listing, adding,
 * editing and enabling an item, the company's public item list, and revealing the owner's contact.
 */
package com.valvator

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.valvator.common.net.CateStatus
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * Calls the stand-in with the signed-in app's token, for what other areas' screens or earlier steps
 * set up; returns the answer's data.
 */
fun api(path: String, vararg fields: Pair<String, Any>): JsonElement {
    // Builds a form body from the fields, each value URL-encoded from toString(), with the current
    // token added last. For example, api("good/editGood", "id" to 5, "name" to "a b") sends
    // id=5&name=a+b&token=…. A user must be signed in first, or the token sent is whatever
    // PublicData holds.
    val http = URL(TestApp.server.apiUrl() + path).openConnection() as HttpURLConnection
    http.requestMethod = "POST"
    http.doOutput = true
    val body = (fields.toList() + ("token" to PublicData.token))
        .joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v.toString(), "UTF-8") }
    http.outputStream.use { it.write(body.toByteArray()) }
    // The answer must be a JSON object whose code is 1 or 2, otherwise check() throws with the
    // path and the whole answer. The returned data is JsonObject.get's result, which is null when
    // the key is missing.
    val answer = JsonParser.parseString(http.inputStream.bufferedReader().readText()).asJsonObject
    check(answer["code"].asInt in 1..2) { "$path: $answer" }
    return answer["data"]
}

/** Once the screen's answers are in (as for each action below), waits for the view [id] to show, then clicks it. */
fun MainActivity.tap(id: Int) {
    quiet()
    // isShown is true only when the view and all its ancestors are visible and attached, so a view
    // in a hidden container is not clicked.
    waitUntil { findViewById<View>(id)?.isShown == true }
    findViewById<View>(id).performClick()
}

/** The main texts of the rows the list [id] shows now. */
fun MainActivity.rows(id: Int): List<String> = findViewById<RecyclerView>(id)?.let { list ->
    (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.cellMain).text.toString() }
} ?: emptyList()

/** Taps row [index] of the list [id] once it shows. */
fun MainActivity.tapRow(id: Int, index: Int = 0) {
    quiet()
    // Waits for more than index rows, so getChildAt(index) below is present.
    waitUntil { rows(id).size > index }
    findViewById<RecyclerView>(id).getChildAt(index).performClick()
}

/** TestApp.fresh(), and the category list not yet fetched, as on a new install. */
fun freshApp() = TestApp.fresh().also { CateStatus.isListUpdate = false }

/** MainActivity started, the user having granted the permissions it asks for. */
fun launch(): MainActivity {
    // The permissions are granted before the activity is built, so they already hold when
    // MainActivity starts and asks for them.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
    return Robolectric.buildActivity(MainActivity::class.java).setup().get()
}

/** Picks the category [name] through the category cell's screen, which returns on a leaf. */
fun MainActivity.pickCate(name: String) {
    // The category screen closes itself after a leaf is tapped, so the list's view going away
    // marks the pick as done.
    tap(R.id.cateCard)
    waitUntil { name in rows(R.id.cateList) }
    tapRow(R.id.cateList, rows(R.id.cateList).indexOf(name))
    waitUntil { findViewById<View>(R.id.cateList) == null }
}

/** [view] and all the views under it. */
fun views(view: View): List<View> =
    listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

/** The shown text views of [view] whose text is [text]. */
fun withText(view: View, text: String): List<TextView> =
    views(view).filterIsInstance<TextView>().filter { it.isShown && it.text.toString() == text }

fun MainActivity.shown(text: String) = withText(window.decorView, text).isNotEmpty()

/** The content of the form cell titled [title] once it reads [expect]. */
fun MainActivity.awaitCell(title: String, expect: String) = waitUntil {
    // Finds every shown TextView with the title and looks in its parent for the content view. If
    // there is no content view, the text reads "null", so an expected "" matches only an existing
    // empty content.
    withText(window.decorView, title).any {
        (it.parent as View).findViewById<TextView>(R.id.content_text_info_cell_fragment)?.text.toString() == expect
    }
}

/** The dialog a click opened: its positive button clicked ("继续" confirms, "修改" submits). */
fun confirm() {
    // The first idle lets the dialog that the click creates be shown. The second runs the work
    // posted by the positive button.
    shadowOf(Looper.getMainLooper()).idle()
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Clicks the cell button [title], answering its confirm dialog when [confirming]. */
fun MainActivity.press(title: String, confirming: Boolean = false) {
    quiet()
    // Only Button views count, so a label TextView with the same text is never pressed. The first
    // matching button is the one clicked.
    waitUntil { withText(window.decorView, title).any { it is Button } }
    withText(window.decorView, title).first { it is Button }.performClick()
    if (confirming) confirm()
}

/** Edits the text cell [title]: opens its dialog, types [value] and submits. */
fun MainActivity.editCell(title: String, value: String) {
    quiet()
    waitUntil { shown(title) }
    (withText(window.decorView, title).first().parent.parent as View).performClick()
    shadowOf(Looper.getMainLooper()).idle()
    val dialog = ShadowAlertDialog.getLatestAlertDialog()
    // The value goes into the first EditText found in the dialog.
    views(dialog.window!!.decorView).filterIsInstance<EditText>().first().setText(value)
    confirm()
}

/**
 * Clicks [picker] until the picture picker starts (it ignores a start soon after the last one), then
 * answers it with pictures stored on the device.
 */
fun MainActivity.pick(picker: () -> View?, vararg names: String) {
    // Drains any start requests left from earlier, so the request seen next comes from this
    // picker.
    while (shadowOf(this).nextStartedActivityForResult != null) continue // none left from before
    // Clicks again on every poll until a start request appears, since clicks that come too soon
    // after the last start are ignored.
    waitUntil { picker()?.performClick(); shadowOf(this).peekNextStartedActivityForResult() != null }
    val media = names.map { name ->
        val f = File(cacheDir, name).apply { writeBytes(byteArrayOf(1, 2, 3)) }
        LocalMedia().apply { path = f.path; compressPath = f.path; isCompressed = true; mimeType = "image/png" }
    }
    // All the files come back to the app in one result, answering the request the click started.
    val started = shadowOf(this).nextStartedActivityForResult
    shadowOf(this).receiveResult(started.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(media))
    shadowOf(Looper.getMainLooper()).idle()
}

/** Uploads a picture through the dialog of the picture cell [title]. */
fun MainActivity.upload(title: String) {
    waitUntil { shown(title) }
    var card: View = withText(window.decorView, title).first()
    // Climbs from the title to the enclosing CardView, which is the clickable picture cell.
    while (card !is CardView) card = card.parent as View
    card.performClick()
    shadowOf(Looper.getMainLooper()).idle()
    val dialog = ShadowAlertDialog.getLatestAlertDialog()
    // The file is named after the cell title, so upload("主图") sends "主图.png", and the tests check
    // that pic1 ends with ".png".
    pick({ views(dialog.window!!.decorView).first { it is ImageView && it.hasOnClickListeners() } }, "$title.png")
    confirm()
}

/** Adds pictures through the album cell, then deletes the first shown. */
fun MainActivity.addAlbumThenDeleteOne(vararg names: String) {
    // After the pick and the upload, the test waits until as many pictures show as were named,
    // then deletes the first one and confirms. With two names, the server ends with one picture.
    pick({ views(window.decorView).firstOrNull { it.id == R.id.fiv && it.isShown } }, *names)
    press("上传图片")
    waitUntil { views(window.decorView).count { it.id == R.id.imageButtonPicDisplayCell && it.isShown } == names.size }
    views(window.decorView).first { it.id == R.id.imageButtonPicDisplayCell && it.isShown }.performClick()
    confirm()
}

/**
 * What the account and company screens would leave for the signed-in [mobile]: a verified identity
 * and a real company (verification put off, which counts as verified), both paid by the test.
 */
fun verifiedCompany(mobile: String, brand: String = "甲公司") {
    val server = TestApp.server
    // The identity card fields are set before verify/userVerify, and the verdict is set true
    // before the company is turned real. A brand is set before the delay call.
    api("user/editProfile", "card_name" to "张三", "card_number" to "110101199001011234")
    server.markPaid(mobile, "UserVerify")
    api("verify/userVerify")
    server.setIdentityVerdict(mobile, true, null)
    api("cpn/turnToRealCpn")
    api("cpn/doCpnEdit", "brand" to brand)
    server.markPaid(mobile, "CpnVerifyDelay")
    api("cpn/delay")
}

@RunWith(RobolectricTestRunner::class)
class GoodTest {
    /**
     * The server is reset before launch() builds the activity, as in the other test classes.
     */
    private val server = freshApp()
    private val main = launch()
    private val nav = Navigation.findNavController(main, R.id.nav_host_fragment)

    /** A signed-in user of a verified company with one item named [name]; returns its id. */
    private fun companyWithItem(name: String, enabled: Boolean = false): Int {
        TestApp.signIn(main, "13800000002")
        verifiedCompany("13800000002")
        // addGood's data holds the new item's id. Category 6 is the value
        // addItemCreatesItInTheCategoryAndOpensTheEditor finds stored after picking "机械加工".
        val id = api("good/addGood", "cate" to 6).asJsonObject["id"].asInt
        api("good/editGood", "id" to id, "name" to name)
        if (enabled) api("good/enableGood", "id" to id)
        return id
    }

    /** The company's screen, opened as other screens open it, then its items. */
    private fun companyItems() {
        val cpn = api("cpn/myCpn").asJsonObject
        // Opens the company screen directly with the id and see arguments taken from cpn/myCpn.
        nav.navigate(R.id.seeCpnFragment, bundleOf("id" to cpn["id"].asInt, "see" to cpn["see"].asString))
        main.press("查看此公司的经营业务")
    }

    @Test
    fun myItemsListsTheItemsAndARowOpensTheEditor() {
        companyWithItem("数控加工")
        main.tap(R.id.homeFragment)
        main.tap(R.id.homeGotoManageGoodListBtn)
        // The list must hold exactly the one named item and nothing else.
        waitUntil { main.rows(R.id.myGoodList) == listOf("数控加工") }
        main.tapRow(R.id.myGoodList)
        main.awaitCell("名称", "数控加工")
        assertEquals(R.id.goodEditFragment, nav.currentDestination!!.id)
    }

    @Test
    fun addItemCreatesItInTheCategoryAndOpensTheEditor() {
        TestApp.signIn(main, "13800000002")
        verifiedCompany("13800000002")
        main.tap(R.id.homeFragment)
        main.tap(R.id.homeGotoAddGoodBtn)
        // The first add button is checked only to show that it opens the machine screen.
        // popBackStack returns to the item form before a category is picked.
        main.press("添加工程机械")
        waitUntil { nav.currentDestination!!.id == R.id.addMyMachineFragment }
        nav.popBackStack()
        main.pickCate("机械加工")
        main.press("添加经营项目")
        waitUntil { nav.currentDestination!!.id == R.id.goodEditFragment }
        // The picked category is stored as 6 on the single goods row.
        assertEquals(6, server.rows("goods").single()["cate"])
        // A new item opens the editor with an empty name cell.
        main.awaitCell("名称", "")
    }

    @Test
    fun editItemChangesItsFieldsThenEnablesIt() {
        companyWithItem("旧名称")
        main.tap(R.id.homeFragment)
        main.tap(R.id.homeGotoManageGoodListBtn)
        main.tapRow(R.id.myGoodList)
        main.editCell("名称", "焊接加工")
        main.awaitCell("名称", "焊接加工")
        main.editCell("醒目标志", "快")
        main.awaitCell("醒目标志", "快")
        main.addAlbumThenDeleteOne("a.png", "b.png")
        // Two pictures were added and one was deleted, so pic2 holds one entry.
        waitUntil { (server.rows("goods").single()["pic2"] as List<*>).size == 1 }
        main.upload("主图")
        waitUntil { server.rows("goods").single()["pic1"].toString().endsWith(".png") }
        main.press("启用经营项目")
        waitUntil { main.shown("已经启用") }
        val row = server.rows("goods").single()
        // The row must show the edited name and flag, and enable set to 1.
        assertEquals(listOf("焊接加工", "快", 1), listOf(row["name"], row["flag"], row["enable"]))
    }

    @Test
    fun companyItemsListTheEnabledItemsAndARowOpensTheItem() {
        companyWithItem("数控加工", enabled = true)
        // A second item, unnamed and not enabled, which must stay off the company's list.
        api("good/addGood", "cate" to 6)
        companyItems()
        waitUntil { main.rows(R.id.seeCpnGoodList) == listOf("数控加工") }
        main.tapRow(R.id.seeCpnGoodList)
        main.awaitCell("名称", "数控加工")
        assertEquals(R.id.seeGoodFragment, nav.currentDestination!!.id)
    }

    @Test
    fun viewItemShowsTheOwnersContactAfterTheConfirm() {
        companyWithItem("数控加工", enabled = true)
        companyItems()
        main.tapRow(R.id.seeCpnGoodList)
        main.press("查看经营项目提供方联系方式", confirming = true)
        // The contact appears only after the confirm has led to the server's contact call. The
        // dialog's mobile number is the owner's.
        waitUntil { server.calls().contains("good/seeContactByGoodId") }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        waitUntil { dialog.findViewById<TextView>(R.id.contactMobileTv).text.toString() == "13800000002" }
        dialog.dismiss()
        main.press("查看提供方企业信息")
        waitUntil { nav.currentDestination!!.id == R.id.seeCpnFragment }
    }
}
