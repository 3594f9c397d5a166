package com.valvator

import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

private const val OWNER = "13800000011"
private const val MAKER = "13800000022"

@RunWith(RobolectricTestRunner::class)
class KaiTest {
    private val server = TestApp.fresh()
    private val app = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val main = app.get()
    private val nav: NavController = Navigation.findNavController(main, R.id.nav_host_fragment)

    /** A live screen would go on observing the app-wide holders in the next test. */
    @After
    fun close() {
        app.pause().stop().destroy()
    }

    /** Setup only: one call straight to the stand-in, as another user's app would make it; its data. */
    private fun api(path: String, token: String?, vararg fields: Pair<String, Any?>): JsonObject {
        val http = URL(server.apiUrl() + path).openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        val form = (fields.toList() + ("token" to token)).joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v.toString(), "UTF-8") }
        http.outputStream.use { it.write(form.toByteArray()) }
        val answer = JsonParser.parseString(http.inputStream.reader().readText()).asJsonObject
        check(answer["code"].asInt in 1..2) { "$path: $answer" }
        return answer["data"].let { if (it.isJsonObject) it.asJsonObject else JsonObject() }
    }

    private fun login(mobile: String): String {
        TestApp.account(mobile)
        return api("user/login", null, "username" to mobile, "password" to "secret1")["token"].asString
    }

    /** An enabled need of OWNER, and MAKER's offer on it (identity verified, personal company); the offer. */
    private fun offer(name: String = "", send: Boolean = false): JsonObject {
        val owner = login(OWNER)
        var need = api("need/newNeed", owner, "cate" to 6)
        api("need/doItemEdit", owner, "id" to need["id"], "key" to need["key"].asString, "name" to "数控加工")
        need = api("need/enable", owner, "id" to need["id"], "key" to need["key"].asString)
        val maker = login(MAKER)
        api("user/editProfile", maker, "card_name" to "张三", "card_number" to "110101199001011234")
        server.markPaid(MAKER, "UserVerify")
        api("verify/userVerify", maker)
        server.setIdentityVerdict(MAKER, true, "")
        api("cpn/freeCpn", maker)
        val kai = api("gao/kai", maker, "id" to need["id"], "see" to need["see"].asString)
        if (name.isNotEmpty()) api("gao/doKaiEdit", maker, "id" to kai["id"], "name" to name)
        return if (send) api("gao/sendKai", maker, "id" to kai["id"]) else kai
    }

    private fun click(id: Int) {
        main.findViewById<Button>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun rows(list: Int): List<String> {
        val recycler = main.findViewById<RecyclerView>(list)
        recycler.measure(0, 0)
        recycler.layout(0, 0, 1000, 4000)
        return (0 until recycler.childCount).map { recycler.getChildAt(it).findViewById<TextView>(R.id.cellMain).text.toString() }
    }

    @Test
    fun myOffersListsMineAndMyCompanys() {
        offer("五轴加工报价")
        TestApp.signIn(main, MAKER)
        click(R.id.goto_my_kai_btn)
        waitUntil { rows(R.id.myKaiList) == listOf("五轴加工报价") }
        click(R.id.myCpnKaiListBtn)
        waitUntil { server.calls().last() == "gao/getMyCpnKaiList" }
        assertEquals(listOf("五轴加工报价"), rows(R.id.myKaiList))
    }

    @Test
    fun receivedOffersListTheSentOnesOnMyNeeds() {
        offer("五轴加工报价", send = true)
        TestApp.signIn(main, OWNER)
        click(R.id.goto_see_kai_btn)
        waitUntil { rows(R.id.seeKaiList) == listOf("五轴加工报价") }
        assertEquals("gao/getSeeKaiList", server.calls().last())
    }
}
