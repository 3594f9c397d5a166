package com.valvator

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Calls the stand-in with the signed-in app's token, for what other areas' screens or earlier steps
 * set up; returns the answer's data.
 */
fun api(path: String, vararg fields: Pair<String, Any>): JsonElement {
    val http = URL(TestApp.server.apiUrl() + path).openConnection() as HttpURLConnection
    http.requestMethod = "POST"
    http.doOutput = true
    val body = (fields.toList() + ("token" to PublicData.token))
        .joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v.toString(), "UTF-8") }
    http.outputStream.use { it.write(body.toByteArray()) }
    val answer = JsonParser.parseString(http.inputStream.bufferedReader().readText()).asJsonObject
    check(answer["code"].asInt in 1..2) { "$path: $answer" }
    return answer["data"]
}

/** Waits for the view [id] to show on the current screen, then clicks it. */
fun MainActivity.tap(id: Int) {
    waitUntil { findViewById<View>(id)?.isShown == true }
    findViewById<View>(id).performClick()
}

/** The main texts of the rows the list [id] shows now. */
fun MainActivity.rows(id: Int): List<String> = findViewById<RecyclerView>(id)?.let { list ->
    (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.cellMain).text.toString() }
} ?: emptyList()

/**
 * What the account and company screens would leave for the signed-in [mobile]: a verified identity
 * and a real company (verification put off, which counts as verified), both paid by the test.
 */
fun verifiedCompany(mobile: String, brand: String = "甲公司") {
    val server = TestApp.server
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
    init { TestApp.fresh() }
    private val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun myItemsListsTheCompanysItems() {
        TestApp.signIn(main, "13800000002")
        verifiedCompany("13800000002")
        val id = api("good/addGood", "cate" to 6).asJsonObject["id"].asInt
        api("good/editGood", "id" to id, "name" to "数控加工")
        main.tap(R.id.homeFragment)
        main.tap(R.id.homeGotoManageGoodListBtn)
        waitUntil { main.rows(R.id.myGoodList) == listOf("数控加工") }
    }
}
