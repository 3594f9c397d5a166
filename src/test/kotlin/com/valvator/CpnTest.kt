package com.valvator

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class CpnTest {
    private val server = TestApp.fresh()
    private val mobile = "13800000061"
    private val main: MainActivity = RuntimeEnvironment.getApplication().let {
        shadowOf(it).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
        Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }
    private val nav: NavController = Navigation.findNavController(main, R.id.nav_host_fragment)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun views(v: View): Sequence<View> =
        sequenceOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } }
            ?: emptySequence())

    private fun shown(): List<View> = views(main.window.decorView).filter { it.isShown }.toList()

    private fun shows(text: String) = shown().any { it is TextView && text in it.text.toString() }

    private fun cpn() = server.rows("cpns").single()

    /** Clicks the shown button with this text, and the confirm dialog's positive button when asked. */
    private fun tap(text: String, confirm: Boolean = false) {
        waitUntil { shown().any { it is Button && it.text.toString() == text } }
        shown().first { it is Button && it.text.toString() == text }.performClick()
        idle()
        if (confirm) positive()
    }

    private fun positive() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /** The card of the cell titled [title]. */
    private fun card(title: String): View {
        waitUntil { shown().any { it is TextView && it.text.toString() == title } }
        var v = shown().first { it is TextView && it.text.toString() == title }
        while (v !is CardView) v = v.parent as View
        return v
    }

    /** Opens the text cell titled [title], types [value] and confirms. */
    private fun edit(title: String, value: String) {
        card(title).performClick()
        idle()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        views(dialog.window!!.decorView).filterIsInstance<EditText>().first().setText(value)
        positive()
    }

    /** Answers the picture picker the app opened with pictures stored on the device. */
    private fun pick(vararg names: String) {
        val media = names.map { name ->
            val f = File(main.cacheDir, name).apply { writeBytes(byteArrayOf(1, 2, 3)) }
            LocalMedia().apply { path = f.path; compressPath = f.path; isCompressed = true; mimeType = "image/png" }
        }
        val started = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(media))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the picker ignores a second start within 0.8 s

    }

    /** Opens the picture cell titled [title] and uploads one picture through its dialog. */
    private fun upload(title: String) {
        card(title).performClick()
        idle()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        views(dialog.window!!.decorView).first { it is android.widget.ImageView && it.hasOnClickListeners() }.performClick()
        pick("$title.png")
        positive()
    }

    private fun meTab() {
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationViewBar).selectedItemId = R.id.meFragment
        waitUntil { main.findViewById<View?>(R.id.buttonGotoCpnInfo) != null }
    }

    /** Signs in and opens the company screen from Me. */
    private fun openCpn() {
        TestApp.signIn(main, mobile)
        meTab()
        main.findViewById<Button>(R.id.buttonGotoCpnInfo).performClick()
        waitUntil { nav.currentDestination?.id == R.id.cpnFragment }
    }

    @Test
    fun companyProfileTypeFieldsAndPictures() {
        openCpn()
        tap("以个人身份使用开搞", confirm = true)
        waitUntil { server.rows("cpns").size == 1 && shows("个人用户 无企业") }
        assertEquals(0, cpn()["type"])

        tap("提交我的企业信息", confirm = true)
        waitUntil { shows("企业信息尚未通过验证") }
        assertEquals(1, cpn()["type"])
        edit("招牌名称", "开搞机械")
        waitUntil { cpn()["brand"] == "开搞机械" && shows("开搞机械") }
        edit("网站", "https://kaigao.example")
        waitUntil { cpn()["website"] == "https://kaigao.example" }

        upload("企业形象图片")
        waitUntil { main.loginViewModel.cpn.value?.pic1 == cpn()["pic1"] && cpn()["pic1"].toString().endsWith(".png") }
        idle()

        waitUntil { shown().any { it.id == R.id.fiv } }
        shown().first { it.id == R.id.fiv }.performClick()
        pick("a.png", "b.png")
        tap("上传图片")
        waitUntil { (cpn()["pic2"] as List<*>).size == 2 && shows("企业相册") }
        val first = (cpn()["pic2"] as List<*>)[0]
        shown().first { it.id == R.id.imageButtonPicDisplayCell }.performClick()
        idle()
        positive()
        waitUntil { (cpn()["pic2"] as List<*>).size == 1 }
        assertTrue(first !in (cpn()["pic2"] as List<*>))
    }
}
