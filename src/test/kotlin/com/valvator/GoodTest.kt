package com.valvator

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.junit.runner.RunWith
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

@RunWith(RobolectricTestRunner::class)
class GoodTest {
}
