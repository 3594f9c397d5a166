/*
 * Drives the signed-in app through its company, verification, business-location, company-view and
 * identity screens under Robolectric, and checks both what the screen shows and the rows the
 * server object holds. Kotlin runs the fields and the init block in declaration order, so each
 * test instance first gets an empty server from TestApp.fresh, then the permissions, and only then
 * builds MainActivity. Helpers search the shown view tree, poll with waitUntil and call quiet
 * before acting, so answers still in flight land before the next tap. Each test signs in with one
 * fixed mobile, acts through taps and dialog edits, then polls server rows until the change
 * appears.
 */
package com.valvator

import android.Manifest
import android.content.DialogInterface
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valvator.pass.AddPass
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.text.SimpleDateFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CpnTest {
    /**
     * The server comes first so the activity built below starts against empty tables.
     */
    private val server = TestApp.fresh()
    private val mobile = "13800000061"

    init {
        // This must run before the screen field: setup() starts MainActivity, which may ask for
        // location or storage at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
    }

    /**
     * setup() takes the activity through create, start and resume, and the controller is kept so
     * close can reverse those steps.
     */
    private val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val main: MainActivity = screen.get()
    private val nav: NavController = Navigation.findNavController(main, R.id.nav_host_fragment)

    /** The screens stop observing the shared database before the next test empties it. */
    @After
    fun close() {
        screen.pause().stop().destroy()
    }

    /**
     * Runs the tasks posted to the main looper, so clicks that post work, such as showing a
     * dialog, take effect before the next line.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets late change notices of the local database (sent from its own threads) redraw the screen. */
    private fun settle() = repeat(6) { idle(); Thread.sleep(50) }

    /**
     * isShown is true only for views whose ancestors are all visible and attached, so views of
     * hidden screens and cells are skipped.
     */
    private fun shown(): List<View> = views(main.window.decorView).filter { it.isShown }

    /**
     * This is a substring match, so a label that holds the text among other words also counts.
     */
    private fun shows(text: String) = shown().any { it is TextView && text in it.text.toString() }

    /**
     * single() throws unless the cpns table holds exactly one row, so every caller assumes one
     * company row for the signed-in user.
     */
    private fun cpn() = server.rows("cpns").single()

    /** Clicks the shown button with this text, and the confirm dialog's positive button when asked. */
    private fun tap(text: String, confirm: Boolean = false) {
        // quiet first lets pending answers redraw the screen, so the button found belongs to the
        // settled screen and not to one about to be replaced.
        quiet()
        waitUntil { shown().any { it is Button && it.text.toString() == text } }
        // The match is exact, and if several shown buttons carry the text, the first in tree order
        // is clicked.
        shown().first { it is Button && it.text.toString() == text }.performClick()
        idle()
        // The positive click comes after idle, so a dialog posted by the click is already the
        // latest one.
        if (confirm) positive()
    }

    private fun positive() {
        // Only the most recently shown alert dialog is pressed; an older dialog still open is left
        // alone.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /** The card of the cell titled [title]. */
    private fun card(title: String): View {
        quiet()
        waitUntil { shown().any { it is TextView && it.text.toString() == title } }
        var v = shown().first { it is TextView && it.text.toString() == title }
        // The climb assumes the title sits inside a CardView, since the card and not the title
        // takes the click; the first enclosing card is returned.
        while (v !is CardView) v = v.parent as View
        return v
    }

    /** Opens the text cell titled [title], types [value] and confirms. */
    private fun edit(title: String, value: String) {
        card(title).performClick()
        idle()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // The cell's click opens an alert dialog, and the first EditText in its tree takes the
        // value.
        views(dialog.window!!.decorView).filterIsInstance<EditText>().first().setText(value)
        positive()
        // The value must appear on screen before settle lets the database's later notices redraw,
        // so the next step does not act on a stale cell.
        waitUntil { shows(value) }
        settle()
    }

    private fun meTab() {
        // Setting selectedItemId switches tabs as a tap would; the wait covers the fragment
        // transaction until the Me button exists.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationViewBar).selectedItemId = R.id.meFragment
        waitUntil { main.findViewById<View?>(R.id.buttonGotoCpnInfo) != null }
    }

    /** Signs in and opens the company screen from Me. */
    private fun openCpn() {
        TestApp.signIn(main, mobile)
        meTab()
        main.findViewById<Button>(R.id.buttonGotoCpnInfo).performClick()
        // The click only starts navigation, so the test waits until the company destination is
        // current.
        waitUntil { nav.currentDestination?.id == R.id.cpnFragment }
    }

    @Test
    fun companyProfileTypeFieldsAndPictures() {
        openCpn()
        // The personal option creates the company row with type 0; submitting company info then
        // switches that same row to type 1, which keeps cpn() single.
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

        main.upload("企业形象图片")
        // Both sides must agree: the view model's pic1 has to equal the server row's value, and
        // that value must end in .png.
        waitUntil { main.loginViewModel.cpn.value?.pic1 == cpn()["pic1"] && cpn()["pic1"].toString().endsWith(".png") }
        settle()

        // Two file names are picked, so the wait after the upload expects two entries in pic2.
        main.pick({ shown().firstOrNull { it.id == R.id.fiv } }, "a.png", "b.png")
        tap("上传图片")
        waitUntil { (cpn()["pic2"] as List<*>).size == 2 && shows("企业相册") }
        // The first name is kept so the final check proves that this entry was removed, not just
        // that the count fell from 2 to 1.
        val first = (cpn()["pic2"] as List<*>)[0]
        shown().first { it.id == R.id.imageButtonPicDisplayCell }.performClick()
        idle()
        positive()
        waitUntil { (cpn()["pic2"] as List<*>).size == 1 }
        assertTrue(first !in (cpn()["pic2"] as List<*>))
    }

    @Test
    fun workTeamAfterPayingItsService() {
        openCpn()
        // The service is marked paid on the server before the tap; after the confirm the row's
        // verify must read 40.
        server.markPaid(mobile, "WorkTeamNoCpn")
        tap("我是工程队", confirm = true)
        waitUntil { nav.currentDestination?.id == R.id.cpnFragment && shows("免除提交和验证企业信息") }
        assertEquals(40, cpn()["verify"])
    }

    /** A company whose brand, address and phone are filled in, on its company screen. */
    private fun realCompany() {
        // Brand and address are filled but not phone, so a test can first meet the missing-phone
        // toast.
        openCpn()
        tap("提交我的企业信息", confirm = true)
        waitUntil { shows("企业信息尚未通过验证") }
        edit("招牌名称", "开搞机械")
        edit("地址", "益阳市迎春东路1号")
        waitUntil { cpn()["address"] == "益阳市迎春东路1号" }
    }

    /**
     * Runs [open], which leads to the verify options, then waits out the price refresh that each opening
     * starts: the screen rebuilds its cells when the prices come back, and leaving before that loses their holder.
     */
    private fun toOptions(open: () -> Unit) {
        // Counts the price fetches made so far; the wait needs a larger count, so an earlier fetch
        // cannot end it. Example: with 2 fetches before, the wait ends only at the third.
        val fetched = server.calls().count { it == "price/allPrice" }
        open()
        waitUntil { nav.currentDestination?.id == R.id.cpnVerifyOptionFragment && server.calls().count { it == "price/allPrice" } > fetched }
        // quiet after the fetch lets the rebuilt cells settle before the caller taps them.
        quiet()
    }

    @Test
    fun verifyOptionsOpenOnlyOnceTheCompanyIsReady() {
        realCompany()
        tap("验证企业身份", confirm = true)
        waitUntil { ShadowToast.getTextOfLatestToast() == "请先填写企业电话" }
        // Without a phone the tap only toasts, and the destination stays on the company screen.
        assertEquals(R.id.cpnFragment, nav.currentDestination!!.id)

        edit("电话", "0737-1234567")
        waitUntil { cpn()["phone"] == "0737-1234567" }
        toOptions { tap("验证企业身份", confirm = true) }
        waitUntil { shows("手续费50元") }
        for (price in listOf("打款验证", "收款验证", "营业执照验证", "公函验证"))
            // The bank-fee line is checked again next to each of the four option labels.
            assertTrue(shows("使用对公账户验证企业身份 审核费用100元") && shows(price))
        assertTrue(shows("使用营业执照验证企业身份 审核费用200元") && shows("使用企业公函验证企业身份 审核费用200元"))
    }

    /** A company ready for verification, on the verify screen of [option] with its fee paid. */
    private fun payAndVerifyBy(service: String, option: String) {
        realCompany()
        edit("电话", "0737-1234567")
        // The caller's service is paid on the server before the options open.
        server.markPaid(mobile, service)
        toOptions { tap("验证企业身份", confirm = true) }
        // delaying asks no more than the confirm and comes back to the options
        if (service == "CpnVerifyDelay") toOptions { tap(option, confirm = true) } else tap(option)
    }

    private fun registration() {
        // Each edit waits for its own value to show, so the registration number is typed only
        // after the name has settled.
        edit("公司名称", "益阳开搞机械有限公司")
        edit("公司注册号", "91430923MA4L000001")
    }

    @Test
    fun licenceVerificationSubmitsForReview() {
        payAndVerifyBy("CpnVerifyLicence", "使用营业执照验证")
        registration()
        main.upload("营业执照")
        // The licence upload counts as done once the row's licence_pic ends in .png.
        waitUntil { cpn()["licence_pic"].toString().endsWith(".png") }
        settle()
        // Submitting returns to the options screen, so toOptions waits out its price refresh
        // before the row is read.
        toOptions { tap("提交验证", confirm = true) }
        assertEquals(22, cpn()["verify"])
        assertEquals("益阳开搞机械有限公司", cpn()["reg_name"])
    }

    @Test
    fun bankTransferVerificationShowsThePlatformAccount() {
        payAndVerifyBy("CpnVerifyBank", "使用对公账户打款验证")
        // The platform account number showing means the bank-transfer screen has its data.
        waitUntil { shows("6222000000000000001") }
        assertTrue(shows("开搞平台服务有限公司") && shows("示例银行测试支行"))
        registration()
        toOptions { tap("已完成转账", confirm = true) }
        // Confirming the transfer leaves the row's verify at 20.
        assertEquals(20, cpn()["verify"])
    }

    @Test
    fun receivedMoneyVerifiesTheCompanyWhenTheAmountMatches() {
        payAndVerifyBy("CpnVerifyBankGetMoney", "使用对公账户收款验证")
        edit("账号", "6222000011112222")
        edit("银行", "工商银行")
        edit("开户行支行", "安化支行")
        tap("账户已确认 准备收款", confirm = true)
        // Status 1 in the single bank_infos row, together with the confirm button gone, shows that
        // the account was accepted.
        waitUntil { server.rows("bank_infos").single()["status"] == 1 && shown().none { it is Button && it.text.toString() == "账户已确认 准备收款" } }
        // sendBankMoney returns the amount it recorded; the same "0.37" is typed later, so the
        // amounts match and verification passes.
        assertEquals("0.37", server.sendBankMoney(mobile, "0.37"))

        // Going back up lands on the options screen, which fetches prices again, hence toOptions.
        toOptions { nav.navigateUp() }
        tap("使用对公账户收款验证")
        edit("收款金额", "0.37")
        tap("提交金额并验证", confirm = true)
        waitUntil { shows("金额正确，企业验证完成") }
        assertEquals(1, cpn()["verify"])
        // The server row is not enough: the app's view model must also learn that verify is 1.
        waitUntil { main.loginViewModel.cpn.value?.verify == 1 }
    }

    @Test
    fun delayedVerificationShowsItsExpiryAndExtends() {
        payAndVerifyBy("CpnVerifyDelay", "以后验证")
        waitUntil { cpn()["verify"] == 10 }
        // verify_expire is a Long in seconds; the date check multiplies it by 1000 because
        // SimpleDateFormat takes milliseconds.
        val expire = cpn()["verify_expire"] as Long
        nav.navigateUp()
        waitUntil { shows("你已经推迟验证企业身份") }
        // The expected text uses the default locale's date format, so it matches only if the
        // screen formats the date the same way.
        assertTrue(shows(SimpleDateFormat.getDateInstance().format(expire * 1000)))

        server.markPaid(mobile, "CpnVerifyDelay")
        toOptions { tap("验证企业身份", confirm = true) }
        toOptions { tap("以后验证", confirm = true) }
        // A second delay adds 180 days: 180 * 86400 = 15,552,000 seconds on top of the stored
        // expiry.
        waitUntil { cpn()["verify_expire"] == expire + 180 * 86400L }
    }

    /** The device knows where it is (the location stand-in reads it). */
    private fun located() {
        val manager = main.getSystemService(LocationManager::class.java)
        // GPS is enabled and then given one fix, so the app reads these coordinates when it adds a
        // location.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 28.389912; longitude = 111.28374; time = System.currentTimeMillis()
        })
    }

    @Test
    fun businessLocationsAddEditEnableAndPrimary() {
        located()
        TestApp.signIn(main, mobile)
        meTab()
        main.findViewById<Button>(R.id.gotoCpnLocationManageBtn).performClick()
        // The first add creates the primary location; the second adds another, so the list then
        // has two rows marked enabled.
        tap("新增经营地点")
        waitUntil { shows("主营业地址") }
        tap("新增经营地点")
        waitUntil { server.rows("locations").size == 2 && shown().count { it is TextView && it.text.toString() == "启用" } == 2 }
        // lat is stored as a string equal to the simulated latitude.
        assertEquals("28.389912", server.rows("locations")[1]["lat"])

        // The second row's cellAlert is found, and its parent, the row, takes the click.
        shown().filter { it.id == R.id.cellAlert }[1].let { it.parent as View }.performClick()
        waitUntil { nav.currentDestination?.id == R.id.cpnLocationEditFragment }
        edit("习惯名", "仓库")
        edit("经营地址", "安化县工业园2号")
        tap("停用此地址")
        waitUntil { server.rows("locations")[1]["status"] == 0 && shows("此经营地址已停用") }
        tap("设为主要经营地址")
        waitUntil { server.rows("locations")[1]["pri"] == true }
        // Making the second row primary clears pri on the first.
        assertEquals(false, server.rows("locations")[0]["pri"])
        assertEquals("安化县工业园2号", server.rows("locations")[1]["address"])
        nav.navigateUp()
        waitUntil { shows("仓库") && shows("停用") }
    }

    @Test
    fun selectModeHandsTheLocationBackToTheNeedList() {
        located()
        TestApp.signIn(main, mobile)
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationViewBar).selectedItemId = R.id.startFragment
        waitUntil { main.findViewById<View?>(R.id.goto_see_need_btn) != null }
        main.findViewById<Button>(R.id.goto_see_need_btn).performClick()
        waitUntil { main.findViewById<View?>(R.id.showMoreDialogBtn) != null }
        main.findViewById<Button>(R.id.showMoreDialogBtn).performClick()
        idle()
        positive()
        tap("新增经营地点")
        waitUntil { shows("主营业地址") }
        // In select mode a tapped location returns to the need list instead of opening its editor,
        // and AddPass.selectAdd holds the tapped row.
        shown().first { it.id == R.id.cellAlert }.let { it.parent as View }.performClick()
        waitUntil { nav.currentDestination?.id == R.id.seeNeddListFragment }
        val location = server.rows("locations").single()
        assertEquals(location["id"], AddPass.selectAdd.value!!.id)
        assertEquals(location["key"], AddPass.selectAdd.value!!.key)
    }

    /** The company view of the signed-in user's company, opened as the other screens open it. */
    private fun seeOwnCpn() {
        quiet()
        // The id and see values of the company row are passed the way the other screens pass them.
        nav.navigate(R.id.seeCpnFragment, bundleOf("id" to cpn()["id"], "see" to cpn()["see"]))
        waitUntil { shows("启用时间") }
        quiet()
    }

    @Test
    fun companyViewShowsItsCardsProfileAndLists() {
        openCpn()
        tap("以个人身份使用开搞", confirm = true)
        waitUntil { shows("个人用户 无企业") }
        seeOwnCpn()
        // A personal user's view shows the not-a-company notice and no verification notice.
        assertTrue(shows("该用户不是企业用户") && !shows("该企业尚未通过认证"))

        nav.navigateUp()
        tap("提交我的企业信息", confirm = true)
        edit("招牌名称", "开搞机械")
        seeOwnCpn()
        assertTrue(shows("该企业尚未通过认证") && shows("开搞机械") && !shows("该用户不是企业用户"))
        tap("查看此公司的工程机械")
        waitUntil { nav.currentDestination?.id == R.id.seeCpnMachineListFragment }
        // The machine list receives the company's see value as the string argument cpnSee, and the
        // goods list receives its id as the int cpnId.
        assertEquals(cpn()["see"], nav.currentBackStackEntry!!.arguments!!.getString("cpnSee"))
        nav.navigateUp()
        quiet()
        tap("查看此公司的经营业务")
        waitUntil { nav.currentDestination?.id == R.id.seeCpnGoodListFragment }
        assertEquals(cpn()["id"], nav.currentBackStackEntry!!.arguments!!.getInt("cpnId"))
    }

    /**
     * Compares the title of the latest alert dialog exactly.
     */
    private fun dialogShows(title: String) = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title.toString() == title

    @Test
    fun realNameVerificationPassesOnlyOnTheServersVerdict() {
        TestApp.signIn(main, mobile)
        meTab()
        main.findViewById<Button>(R.id.userProfilrButton).performClick()
        tap("验证个人身份")
        waitUntil { nav.currentDestination?.id == R.id.userVerifyFragment && shows("10元") }
        edit("姓名", "张三")
        edit("身份证号码", "430923199001011234")
        // The name is saved on the server as soon as its cell is confirmed, before any payment.
        assertEquals("张三", server.rows("users").single()["card_name"])

        server.markPaid(mobile, "UserVerify")
        tap("验证个人身份")
        // Waits until the app has asked for the result and a dialog is showing.
        waitUntil { "verify/checkUserVerifyResult" in server.calls() && ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertTrue(dialogShows("验证失败"))
        // With no verdict set on the server the check fails, and person_verify stays 0.
        assertEquals(0, server.rows("users").single()["person_verify"])

        // setIdentityVerdict must report that it recorded the passing verdict; the next check then
        // passes.
        assertTrue(server.setIdentityVerdict(mobile, true, null))
        tap("检查验证结果")
        waitUntil { dialogShows("验证通过") && main.loginViewModel.userInfo.value?.personVerify == 1 }
        positive()
        waitUntil { shows("身份核验完成") }
    }

    /** Calls the stand-in as the signed-in app, for what another area's screens would set up. */
    private fun call(path: String, vararg fields: Pair<String, String>) {
        // Posts a URL-encoded form with the app's current token appended, so fields ("a" to "b")
        // become the body a=b&token=<token>.
        val http = URL(server.apiUrl() + path).openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.outputStream.use { out ->
            out.write((fields.toList() + ("token" to PublicData.token)).joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }.toByteArray())
        }
        // check throws unless the answer contains "code":1.
        check(http.inputStream.bufferedReader().readText().contains("\"code\":1"))
    }

    /** Adds an item of business from Home; the server's code decides where the app leads. */
    private fun addGood() {
        quiet()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationViewBar).selectedItemId = R.id.homeFragment
        // The button must also be shown, not just present, before the click.
        waitUntil { main.findViewById<View?>(R.id.homeGotoAddGoodBtn)?.isShown == true }
        main.findViewById<Button>(R.id.homeGotoAddGoodBtn).performClick()
        tap("添加经营项目")
    }

    /** The code's dialog, titled [title], leads on to [destination]. */
    private fun leadsTo(title: String, destination: Int) {
        // Waits for a showing dialog with exactly this title; the positive button then follows it
        // to the destination.
        waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true && dialogShows(title) }
        positive()
        waitUntil { nav.currentDestination?.id == destination }
    }

    @Test
    fun serverCodesLeadToIdentityAndCompanyScreens() {
        // Sets the selected category that the add-good flow reads.
        PublicData.selectCateIdLiveData.value = 6 // as the category screen leaves it
        TestApp.signIn(main, mobile)
        addGood()
        leadsTo("用户身份尚未核验", R.id.userVerifyFragment)
        quiet() // the identity screen's answers are in before the verdict

        // The profile, payment and verification are set up through the API instead of the identity
        // screen.
        call("user/editProfile", "card_name" to "张三", "card_number" to "430923199001011234")
        server.markPaid(mobile, "UserVerify")
        call("verify/userVerify")
        server.setIdentityVerdict(mobile, true, null)
        meTab() // the identity screen, opened again, learns the verdict
        main.findViewById<Button>(R.id.userProfilrButton).performClick()
        tap("验证个人身份")
        waitUntil { main.loginViewModel.userInfo.value?.personVerify == 1 }
        addGood()
        // Each addGood after a change in the user's state meets the next dialog: identity, then
        // company info, then company user, then verification.
        leadsTo("需要填写企业信息或选择非企业类型", R.id.cpnFragment)
        tap("以个人身份使用开搞", confirm = true)
        waitUntil { shows("个人用户 无企业") }
        addGood()
        leadsTo("需要企业用户", R.id.cpnFragment)
        tap("提交我的企业信息", confirm = true)
        waitUntil { shows("企业信息尚未通过验证") }
        addGood()
        edit("名称", "挖掘")
        tap("启用经营项目")
        leadsTo("需要验证企业信息", R.id.cpnFragment)
    }
}
