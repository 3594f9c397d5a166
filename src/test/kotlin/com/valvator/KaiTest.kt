/*
 * Exercises the offer (kai) screens of MainActivity under Robolectric. An owner's need and a
 * maker's offer are set up by form posts straight to the TestApp server. The UI is then driven by
 * tapping shown text, answering dialogs and the picture picker, and turning the screen, and every
 * outcome is checked on screen and in the server's rows. offer() has to run before openMine,
 * openReceived or any use of owner and maker, since it logs both users in. The activity controller
 * is kept as a field so app.turn() can recreate the activity, which is why main and nav are
 * getters. After each test the activity is destroyed and the picker's static click guard is
 * cleared.
 */
package com.valvator

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.DoubleUtils
import com.valvator.frag.kai.quote.QuoteBean
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * OWNER publishes the need and MAKER offers on it; both numbers are also the accounts' user names.
 */
private const val OWNER = "13800000011"
private const val MAKER = "13800000022"

@RunWith(RobolectricTestRunner::class)
class KaiTest {
    private val server = TestApp.fresh()
    private val app = Robolectric.buildActivity(MainActivity::class.java).setup()
    /**
     * A getter, not a stored value: app.turn() recreates the activity, and a cached reference
     * would point at the destroyed one.
     */
    private val main get() = app.get()
    private val nav: NavController get() = Navigation.findNavController(main, R.id.nav_host_fragment)
    /**
     * Tokens filled by offer(). need() and the setup calls in other tests read them, and a
     * lateinit read before offer() throws.
     */
    private lateinit var owner: String
    private lateinit var maker: String

    /**
     * The picker ignores a start within 0.8 s of the last one, timed by a static reading of the
     * clock, which every test starts again.
     */
    private fun resetPickerGuard() =
        DoubleUtils::class.java.getDeclaredField("lastClickTime").run { isAccessible = true; setLong(null, 0L) }

    init {
        resetPickerGuard()
    }

    /** A live screen would go on observing the app-wide holders in the next test. */
    @After
    fun close() {
        app.pause().stop().destroy()
        resetPickerGuard()
    }

    /** Setup only: one call straight to the stand-in, as another user's app would make it; its data. */
    private fun api(path: String, token: String?, vararg fields: Pair<String, Any?>): JsonObject {
        // Posts form fields to the API path with the token appended last. A null token goes
        // through toString and is sent as the text null.
        val http = URL(server.apiUrl() + path).openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        val form = (fields.toList() + ("token" to token)).joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v.toString(), "UTF-8") }
        http.outputStream.use { it.write(form.toByteArray()) }
        val answer = JsonParser.parseString(http.inputStream.reader().readText()).asJsonObject
        // Codes 1 and 2 count as success; any other code stops the setup with the path and the
        // whole answer. Data that is not an object, such as a list or JSON null, comes back as an
        // empty object.
        check(answer["code"].asInt in 1..2) { "$path: $answer" }
        return answer["data"].let { if (it.isJsonObject) it.asJsonObject else JsonObject() }
    }

    private fun login(mobile: String): String {
        TestApp.account(mobile)
        // Returns the token from the login data, for the token argument of later calls.
        return api("user/login", null, "username" to mobile, "password" to "secret1")["token"].asString
    }

    private fun need(name: String): JsonObject {
        // newNeed's data holds id and key; key is required by the edit and enable calls. The
        // enable answer's data is returned, because offer() reads see from it.
        val need = api("need/newNeed", owner, "cate" to 6)
        api("need/doItemEdit", owner, "id" to need["id"], "key" to need["key"].asString, "name" to name)
        return api("need/enable", owner, "id" to need["id"], "key" to need["key"].asString)
    }

    /**
     * OWNER's enabled need and MAKER's offer on it (identity verified, personal company), with a
     * blank draft quote ("") or an enabled one by name; the offer's row.
     */
    private fun offer(name: String = "", quote: String? = null, send: Boolean = false): Map<String, Any> {
        // Order matters. The need is made with OWNER's token before MAKER logs in. MAKER's
        // identity is then verified (profile, paid UserVerify, verdict true) and a free company
        // made, all before gao/kai.
        owner = login(OWNER)
        val need = need("数控加工")
        maker = login(MAKER)
        api("user/editProfile", maker, "card_name" to "张三", "card_number" to "110101199001011234", "weixin" to "maker_wx")
        server.markPaid(MAKER, "UserVerify")
        api("verify/userVerify", maker)
        server.setIdentityVerdict(MAKER, true, "")
        api("cpn/freeCpn", maker)
        // gao/kai takes the need's id and its see value, and its data holds the new offer's id.
        val id = api("gao/kai", maker, "id" to need["id"], "see" to need["see"].asString)["id"]
        if (name.isNotEmpty()) api("gao/doKaiEdit", maker, "id" to id, "name" to name)
        if (quote != null) {
            api("prc/addQuoteByKaiId", maker, "id" to id)
            // single() holds because the server is fresh for each test and only addQuoteByKaiId
            // has added a quote.
            val q = server.rows("quotes").single()
            // An empty name leaves the added quote as a blank draft. A name edits and then enables
            // it, each call carrying the row's key.
            if (quote.isNotEmpty()) {
                api("prc/doPriceEdit", maker, "id" to q["id"], "key" to q["key"], "name" to quote)
                api("prc/enablePrice", maker, "id" to q["id"], "key" to q["key"])
            }
        }
        if (send) api("gao/sendKai", maker, "id" to id)
        return kai()
    }

    /**
     * The offer row; single() fails unless the server holds exactly one.
     */
    private fun kai() = server.rows("kais").single()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Lazily walks the view tree depth first, each view before its children.
     */
    private fun views(v: View = main.window.decorView): Sequence<View> =
        sequenceOf(v) + if (v is ViewGroup) (0 until v.childCount).asSequence().flatMap { views(v.getChildAt(it)) } else emptySequence()

    /**
     * Only shown text views count, so text on hidden cells or screens behind the current one is
     * not matched.
     */
    private fun texts() = views().filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }.toList()

    /** Taps the shown text's nearest clickable view: a button, or the cell that holds a title. */
    private fun tap(text: String) {
        quiet()
        var v = views().first { it is TextView && it.isShown && it.text.toString() == text }
        // Climbs parents until one has a click listener, so tapping a cell's title clicks the cell
        // itself.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        idle()
    }

    private fun dialog(): AlertDialog = ShadowAlertDialog.getLatestAlertDialog()

    private fun ok() {
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /** Edits a text cell through its dialog. */
    private fun edit(title: String, value: String) {
        tap(title)
        (shadowOf(dialog()).view as EditText).setText(value)
        ok()
    }

    /** Answers the picture picker the app just opened with one compressed picture. */
    private fun pick() {
        // The picker's request is answered by echoing its intent back with RESULT_OK and a result
        // list of one LocalMedia.
        val request = shadowOf(main).nextStartedActivityForResult
        // A four-byte file, which is why the upload check in editPictureAndSendMyOffer expects
        // size 4.
        val file = File(main.cacheDir, "p.png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71)) }
        // path and compressPath both point at the same file.
        val media = LocalMedia().apply { path = file.path; isCompressed = true; compressPath = file.path }
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
        idle()
    }

    private fun list(id: Int): RecyclerView = main.findViewById<RecyclerView>(id).apply {
        // Measures and lays out at 1000 by 4000 pixels so children exist for getChildAt. Rows are
        // read from attached children, not from the adapter.
        measure(0, 0)
        layout(0, 0, 1000, 4000)
    }

    private fun rows(id: Int): List<String> = list(id).let { r ->
        (0 until r.childCount).map { r.getChildAt(it).findViewById<TextView>(R.id.cellMain).text.toString() }
    }

    /** MAKER signs in and opens the offer from My offers. */
    private fun openMine() {
        TestApp.signIn(main, MAKER)
        tap("我的报价")
        // The list loads from the server, so the test waits for its one row before tapping it.
        waitUntil { rows(R.id.myKaiList).size == 1 }
        list(R.id.myKaiList).getChildAt(0).performClick()
        waitUntil { "醒目标志" in texts() }
        assertEquals(R.id.kaiFragment, nav.currentDestination!!.id)
    }

    /** OWNER signs in and opens the received offer. */
    private fun openReceived() {
        TestApp.signIn(main, OWNER)
        tap("查看报价")
        waitUntil { rows(R.id.seeKaiList).size == 1 }
        list(R.id.seeKaiList).getChildAt(0).performClick()
        waitUntil { "醒目标志" in texts() }
        assertEquals(R.id.seeKaiFragment, nav.currentDestination!!.id)
    }

    @Test
    fun myOffersListsMineAndMyCompanysAndOpensOne() {
        offer("五轴加工报价")
        TestApp.signIn(main, MAKER)
        tap("我的报价")
        waitUntil { rows(R.id.myKaiList) == listOf("五轴加工报价") }
        tap("企业报价")
        // The switch is known to be done once the last call is gao/getMyCpnKaiList. MAKER's offer
        // also shows there, because it was made under MAKER's company.
        waitUntil { server.calls().last() == "gao/getMyCpnKaiList" }
        assertEquals(listOf("五轴加工报价"), rows(R.id.myKaiList))
        list(R.id.myKaiList).getChildAt(0).performClick()
        waitUntil { "五轴加工报价" in texts() }
        assertEquals(R.id.kaiFragment, nav.currentDestination!!.id)
    }

    @Test
    fun editPictureAndSendMyOffer() {
        offer()
        openMine()
        edit("标题", "五轴加工报价")
        waitUntil { kai()["name"] == "五轴加工报价" }
        tap("主图")
        app.turn() // the picture dialog closes, the location notices alone show, and the cell opens it again
        assertTrue(ShadowDialog.getShownDialogs().filter { it.isShowing }.all { shadowOf(it as AlertDialog).title == "提示" })
        tap("主图")
        shadowOf(dialog()).view.performClick()
        pick()
        ok()
        // pic1 holds an empty string until the upload; afterwards it names the file, whose stored
        // bytes are the four written by pick().
        waitUntil { kai()["pic1"] != "" }
        assertEquals(4, server.upload(kai()["pic1"] as String).size)
        tap("递烟")
        // Sending asks for confirmation first. After OK, the row's send flag is true and the send
        // button is gone.
        assertEquals("烟递出后不可以修改和撤回，确定递出？", shadowOf(dialog()).message)
        ok()
        waitUntil { "这根烟已经开出" in texts() }
        assertEquals(true, kai()["send"])
        assertFalse("递烟" in texts())
    }

    @Test
    fun offerShowsItsNeedWhoseOfferButtonReopensIt() {
        offer("五轴加工报价")
        openMine()
        tap("查看业务需求信息")
        waitUntil { nav.currentDestination!!.id == R.id.seeNeedFragment && "开烟" in texts() }
        assertTrue("数控加工" in texts())
        tap("开烟")
        waitUntil { nav.currentDestination!!.id == R.id.kaiFragment && "五轴加工报价" in texts() }
        // The offer button calls gao/kai again, yet no second row appears: the existing offer
        // reopens.
        assertEquals("gao/kai", server.calls().last { it.startsWith("gao/") })
        assertEquals(1, server.rows("kais").size)
    }

    @Test
    fun offerAgainOnceSentMakesARepeatOffer() {
        offer("五轴加工报价", send = true)
        openMine()
        assertTrue("首次开烟" in texts())
        tap("查看业务需求信息")
        waitUntil { nav.currentDestination!!.id == R.id.seeNeedFragment && "开烟" in texts() }
        tap("开烟")
        waitUntil { nav.currentDestination!!.id == R.id.kaiFragment && "重复开烟" in texts() }
        // Once sent, offering again adds a second row; first is 1 for the original and 0 for the
        // repeat.
        assertEquals(listOf(1, 0), server.rows("kais").map { it["first"] })
    }

    @Test
    fun albumAddsAndDeletesPictures() {
        offer()
        openMine()
        app.turn() // the album's picker is built again, once, and still uploads
        // Exactly one album grid after the turn shows the picker was built once.
        waitUntil { views().count { it.id == R.id.pic_list_add_muti_pic } == 1 }
        val grid = list(R.id.pic_list_add_muti_pic)
        grid.getChildAt(0).findViewById<ImageView>(R.id.fiv).performClick()
        pick()
        tap("上传图片")
        // pic2 is a list: one entry after the upload, empty once the delete is confirmed.
        waitUntil { (kai()["pic2"] as List<*>).size == 1 }
        waitUntil { views().any { it.id == R.id.imageButtonPicDisplayCell && it.isShown } }
        // A picture opens full screen, and stays so when the phone turns; back closes it.
        (views().first { it.id == R.id.imageButtonPicDisplayCell }.parent as View).performClick()
        idle()
        app.turn()
        assertTrue(main.findViewById<ImageView>(R.id.imageViewPicFullScreen).isShown)
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        // The cell's own button, not its parent, asks to delete, and OK confirms.
        views().first { it.id == R.id.imageButtonPicDisplayCell }.performClick()
        ok()
        waitUntil { (kai()["pic2"] as List<*>).isEmpty() }
    }

    @Test
    fun invitedOfferShowsTheNeedOwnersContact() {
        val kai = offer("五轴加工报价", send = true)
        // OWNER answers the invite through the API, with the offer's id and see taken from its
        // row.
        api("gao/rspInvite", owner, "id" to kai["id"], "see" to kai["see"])
        openMine()
        tap("查看联系方式")
        waitUntil { dialog().findViewById<TextView>(R.id.contactMobileTv).text.toString() == OWNER }
    }

    @Test
    fun quotesOfMyOfferCountAndAdd() {
        offer()
        openMine()
        waitUntil { "此开烟当前有0条报价。" in texts() }
        app.turn() // the offer's cells are built again, once
        waitUntil { "此开烟当前有0条报价。" in texts() }
        // After the turn the add button exists once.
        assertEquals(1, views().count { it.id == R.id.add_quote_byn })
        main.findViewById<Button>(R.id.add_quote_byn).performClick()
        // Adding a quote makes the count 1 and shows one row, marked 未启用 because it is not yet
        // enabled.
        waitUntil { "此开烟当前有1条报价。" in texts() && rows(R.id.myQuoteListHolder).size == 1 }
        assertEquals(1, server.rows("quotes").size)
        val row = list(R.id.myQuoteListHolder).getChildAt(0)
        assertEquals("未启用", row.findViewById<TextView>(R.id.cellAlert).text.toString())
        row.performClick()
        waitUntil { "价格限制条件" in texts() }
        assertEquals(R.id.quoteEditFragment, nav.currentDestination!!.id)
    }

    /** Opens MAKER's draft quote for editing. */
    private fun openDraftQuote() {
        offer(quote = "")
        openMine()
        waitUntil { list(R.id.myQuoteListHolder).childCount == 1 }
        list(R.id.myQuoteListHolder).getChildAt(0).performClick()
        waitUntil { "删除此报价" in texts() }
    }

    @Test
    fun aQuoteWithoutKeyOrSeeDecodesThemEmpty() {
        val quote = Gson().fromJson("""{"id":3,"name":"不锈钢件"}""", QuoteBean::class.java)
        // Absent key and see fields decode as empty strings, not null.
        assertEquals(listOf("", ""), listOf(quote.key, quote.see))
    }

    @Test
    fun quoteEditsThenEnablesReadOnly() {
        openDraftQuote()
        edit("名称", "不锈钢件")
        edit("价格", "120")
        // the two edits are answered in either order
        waitUntil { server.rows("quotes").single().let { it["price"] == 120 && it["name"] == "不锈钢件" } }
        tap("启用")
        ok()
        waitUntil { "此报价已经启用" in texts() }
        // Status 1 means enabled. The enable button is gone, and a tap on a cell is refused with a
        // toast.
        assertEquals(1, server.rows("quotes").single()["status"])
        assertFalse("启用" in texts())
        tap("名称")
        assertEquals("此内容不可修改", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun quoteDeleteAsksThenLeaves() {
        openDraftQuote()
        tap("删除此报价")
        ok()
        // Confirming the delete returns to the offer screen and leaves no quote rows.
        waitUntil { nav.currentDestination!!.id == R.id.kaiFragment }
        assertTrue(server.rows("quotes").isEmpty())
    }

    @Test
    fun messageThreadSendsAndRefusesEmpty() {
        offer("五轴加工报价", send = true)
        openMine()
        waitUntil { "共有0条消息" in texts() }
        main.findViewById<Button>(R.id.sendKaiChatMsgBtn).performClick()
        idle()
        // An empty message is refused with a toast. The typed one then makes the count 1 and is
        // stored as a single kai_msgs row.
        assertEquals("消息为空", ShadowToast.getTextOfLatestToast())
        main.findViewById<EditText>(R.id.kaiChatMsgEt).setText("什么时候能交货？")
        main.findViewById<Button>(R.id.sendKaiChatMsgBtn).performClick()
        waitUntil { "共有1条消息" in texts() && list(R.id.kaiChatMsgList).childCount == 1 }
        assertTrue("什么时候能交货？" in texts())
        assertEquals("什么时候能交货？", server.rows("kai_msgs").single()["msg"])
    }

    @Test
    fun receivedOffersListMineAndByNeedAndOpenOne() {
        offer("五轴加工报价", send = true)
        need("另一需求")
        TestApp.signIn(main, OWNER)
        tap("查看报价")
        waitUntil { rows(R.id.seeKaiList) == listOf("五轴加工报价") }
        tap("按业务需求查看")
        waitUntil { rows(R.id.needManageList).size == 2 }
        // Index 1 is expected to be the need without offers. Tapping it fetches received offers
        // again, the second gao/getSeeKaiList call, and the list comes back empty.
        list(R.id.needManageList).getChildAt(1).performClick()
        waitUntil { server.calls().count { it == "gao/getSeeKaiList" } == 2 }
        waitUntil { rows(R.id.seeKaiList).isEmpty() }
    }

    @Test
    fun receivedOfferIsReadThenInviteThenContact() {
        offer("五轴加工报价", send = true)
        openReceived()
        assertTrue(texts().containsAll(listOf("让提供方联系我", "直接联系此提供方", "先放一边 以后再说", "扔到烟灰缸")))
        // Opening the offer sets rsp to 3. Inviting sets 1 and hides the bin button, and direct
        // contact sets 2 and shows MAKER's weixin. In the next test, binning sets -1.
        waitUntil { kai()["rsp"] == 3 }
        tap("让提供方联系我")
        waitUntil { kai()["rsp"] == 1 && "扔到烟灰缸" !in texts() }
        tap("直接联系此提供方")
        waitUntil { dialog().findViewById<TextView>(R.id.contactWeixinTv).text.toString() == "maker_wx" }
        assertEquals(2, kai()["rsp"])
    }

    @Test
    fun receivedOfferBinnedShowsNoAnswers() {
        offer("五轴加工报价", send = true)
        openReceived()
        tap("扔到烟灰缸")
        waitUntil { kai()["rsp"] == -1 && "直接联系此提供方" !in texts() }
    }

    @Test
    fun receivedOfferOpensTheProvidersCompany() {
        offer("五轴加工报价", send = true)
        openReceived()
        tap("查看提供方企业信息")
        // Done when the company screen shows and cpn/seeCpn was the last call.
        waitUntil { nav.currentDestination!!.id == R.id.seeCpnFragment && server.calls().last() == "cpn/seeCpn" }
    }

    @Test
    fun receivedOfferQuotesOpenReadOnly() {
        offer("五轴加工报价", quote = "不锈钢件", send = true)
        openReceived()
        waitUntil { rows(R.id.seeQuoteListHolder) == listOf("不锈钢件") }
        app.turn()
        waitUntil { rows(R.id.seeQuoteListHolder) == listOf("不锈钢件") }
        // After the turn, the quote list keeps its one row and exists once. The quote then opens
        // read-only, without the delete button.
        assertEquals(1, views().count { it.id == R.id.seeQuoteListHolder })
        assertTrue("此开烟当前有1条报价。" in texts())
        list(R.id.seeQuoteListHolder).getChildAt(0).performClick()
        waitUntil { "此报价已经启用" in texts() }
        assertFalse("删除此报价" in texts())
    }
}
