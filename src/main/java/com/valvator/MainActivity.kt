/*
 * Hosts the main screen: a bottom navigation bar tied to a navigation host, a banner that shows
 * network status, and dialogs that react to server response codes by sending the user to identity
 * or company screens. On creation it sets up navigation, asks for any missing location, storage
 * and phone-state permissions, starts location, and observes NetIndicator's code and status
 * LiveData. Each non-null code goes to codeAction and is then reset. Every resume re-checks the
 * user-agreement state held in First. Destruction stops location and clears the image cache if
 * storage write access is granted.
 */
package com.valvator

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.Menu
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import anet.channel.util.Utils
import com.bumptech.glide.Glide
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valvator.common.AmapLocation
import com.valvator.common.Box
import com.valvator.common.DeviceInfo
import com.valvator.first.First
import com.valvator.first.FirstActivity
import com.valvator.frag.login.LoginViewModel
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.tools.PictureFileUtils
import com.umeng.message.PushAgent
import timber.log.Timber

class MainActivity : AppCompatActivity() {
    /**
     * Request code sent with every permission request from this class; nothing here assigns it, so
     * it stays 0.
     */
    private var PERMISSON_REQUESTCODE: Int = 0

    /**
     * Read once when the activity is built and may be null; it is started in onCreate and
     * destroyed in onDestroy, so those two calls must stay paired.
     */
    private val amapLocation: AmapLocation? = KaiGaoApp.amapLocation
    /**
     * viewModels() scopes both models to this activity, so they survive rotation and are shared
     * with any fragment that asks for activity-scoped models.
     */
    private val viewModel: MainActivityViewModel by viewModels()
    /**
     * Public so hosted fragments can read it; its userInfo decides whether codes 254 and 210 show
     * a dialog.
     */
    val loginViewModel: LoginViewModel by viewModels()

    private var isNeedCheck = true

    /**
     * Checked at startup by isPermissions and checkPermissions; findDeniedPermissions keeps them
     * in this order.
     */
    private val needPermissions = listOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,   //存储读写权限
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.READ_PHONE_STATE
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Timber.i("Timber MainActivity onCreate")

        setContentView(R.layout.activity_main)

        val bottomNavigationViewBar = findViewById<BottomNavigationView>(R.id.bottomNavigationViewBar)
        // Building the configuration from the bottom menu makes every menu destination top-level,
        // so those screens show no Up arrow.
        val appBarConfiguration = AppBarConfiguration.Builder(bottomNavigationViewBar.menu).build()
        // Needs the layout already set, because the nav host fragment is looked up by id inside
        // activity_main.
        val navController = Navigation.findNavController(this, R.id.nav_host_fragment)
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)
        // Selecting a bottom item navigates to the destination whose id matches the menu item id.
        NavigationUI.setupWithNavController(findViewById<BottomNavigationView>(R.id.bottomNavigationViewBar), navController)

        supportActionBar?.setTitle("开搞工业版")
        supportActionBar?.setSubtitle("工业版")

        // True only when all five permissions are granted; otherwise checkPermissions may show an
        // explanation dialog first or request directly.
        if (isPermissions()) {
            Log.d("MainActivity", "onCreate已经获取定位授权")
        } else {
            checkPermissions()
        }

        // requestPermissions returns before the user answers, so this check sees the grant state
        // from before any answer, and location is started either way.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)//没有获得定位权限
            Timber.e("开搞没有获得定位权限，部分功能运行可能失败！")
        amapLocation?.startLocation()


        //收到网络请求返回状态码的通知时执行响应
        NetIndicator.getCode().observe(this) { code ->
            Timber.i("网络请求响应代码=" + code)
            // Null codes are skipped, and resetCode runs only after codeAction returns, so
            // handling always sees the code before it is cleared.
            if (code != null) {
                Timber.i("即将发送网络请求响应代码=" + code)

                Timber.i("正在发送网络请求响应代码=" + code)
                codeAction(code, navController)

                Timber.i("正在重置网络请求响应代码")
                NetIndicator.resetCode()
            }
        }

        //网络状态变化时更新状态指示器
        NetIndicator.getStatus().observe(this) { status: NetStatus? ->
            when (status) {
                NetStatus.OK -> {
                    val statusIndicatorLayout = findViewById<LinearLayout>(R.id.statusIndicatorLayout)
                    statusIndicatorLayout.visibility = View.GONE
                }
                null -> {
                }
                else -> {
                    val statusIndicatorInfo = findViewById<TextView>(R.id.statusIndicatorInfo)
                    statusIndicatorInfo.text = status.info
                    Glide.with(this)
                        .load(status.icon)
                        .into(findViewById<ImageView>(R.id.statusIndicatorIcon))
                    val statusIndicatorLayout = findViewById<LinearLayout>(R.id.statusIndicatorLayout)
                    statusIndicatorLayout.visibility = View.VISIBLE
                }
            }
        }
        PushAgent.getInstance(Utils.context).onAppStart()

        DeviceInfo.getTestDeviceInfo()

    }

    /**
     * Maps a server response code to a prompt. Codes 254 and 210 prompt only for a logged-in user
     * whose personVerify is 1; for example code 210 with personVerify 0 returns without a dialog.
     * Codes 251 and 202 prompt with no user check, and every other code is ignored. The positive
     * buttons navigate through global actions, so they work from any current destination. The
     * empty negative lambdas only let the dialog dismiss.
     */
    private fun codeAction(code: Int, navController: NavController) {
        Timber.i("网络请求返回代码" + code)
        when (code) {
            601 -> {
                //提示用户当前APP版本已过期
                Box.toast("您当前使用的开搞APP版本已经过期，不能使用本功能，请先更新程序")
            }

            254 -> { //已经登录，成功添加公司信息，但是公司信息未验证，正在前往公司验证页面
                // Early returns leave the code unhandled; the observer still resets it afterward.
                if (loginViewModel.userInfo.value == null) return
                if (loginViewModel.userInfo.value?.personVerify != 1) return  //当前用户未完成实名验证

                Timber.i("用户已经登陆并且完成实名验证，已经添加公司信息但是尚未验证，正在导航到公司信息页面。")
                AlertDialog.Builder(this)
                    .setTitle("需要验证企业信息")
                    .setMessage("您已选择用户类型为企业，请在填写好企业信息后验证企业信息。有多种验证方式供您选择。企业信息验证完成后您的账户将完成启用。")
                    .setPositiveButton("现在就搞") { _: DialogInterface?, _: Int -> navController.navigate(R.id.action_global_cpnFragment) }   //导航到公司信息页面
                    .setNegativeButton("以后再讲") { _: DialogInterface?, _: Int -> }
                    .create()
                    .show()
            }

            210 -> { //已经登录，完成实名信息验证，但是未添加公司信息，正在前往公司信息页面
                if (loginViewModel.userInfo.value == null) return
                if (loginViewModel.userInfo.value?.personVerify != 1) return   //当前用户未完成实名验证

                Timber.i("用户已经登陆并且完成实名验证，但是尚未添加公司信息，正在导航到公司信息页面。")
                AlertDialog.Builder(this)
                    .setTitle("需要填写企业信息或选择非企业类型")
                    .setMessage("您尚未在开搞登记您的企业信息，在使用此功能前您需要填写企业信息。或者您也可选择个人或其他非企业类身份使用开搞服务。")
                    .setPositiveButton("现在就搞") { _: DialogInterface?, _: Int -> navController.navigate(R.id.action_global_cpnFragment) }   //导航到公司信息页面
                    .setNegativeButton("以后再讲") { _: DialogInterface?, _: Int -> }
                    .create()
                    .show()
            }

            251 -> {

                //提示用户账户类型为个人
                AlertDialog.Builder(this)
                    .setTitle("需要企业用户")
                    .setMessage("个人用户不能使用此功能。是否需要变更为企业用户？")
                    .setPositiveButton("现在就搞") { _: DialogInterface?, _: Int -> navController.navigate(R.id.action_global_cpnFragment) }   //导航到公司信息页面
                    .setNegativeButton("以后再讲") { _: DialogInterface?, _: Int -> }
                    .create()
                    .show()
            }

            202 -> {
                //业务需要用户通过实名验证才能使用
                AlertDialog.Builder(this)
                    .setTitle("用户身份尚未核验")
                    .setMessage("此功能需要用户身份通过核验后才能使用。是否现在进行身份核验？")
                    .setPositiveButton("现在就搞") { _: DialogInterface?, _: Int -> navController.navigate(R.id.action_global_userVerifyFragment) }      //导航到实名验证页面
                    .setNegativeButton("以后再讲") { _: DialogInterface?, _: Int -> }
                    .create()
                    .show()
            }

            else -> {
            }
        }
    }


    /*
    菜单栏
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // No menu is inflated here, so the result is whatever the superclass returns.
        return super.onCreateOptionsMenu(menu)
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment)
        // Pops the navigation back stack and returns false when there is nothing left to pop.
        return navController.navigateUp()
    }


    override fun onStart() {
        super.onStart()
        Timber.i("onStart")
    }

    override fun onResume() {
        super.onResume()
        Timber.i("onResume")
        // Runs on every return to the foreground, so the agreement state is checked again after
        // FirstActivity closes.
        checkFirstAgreement() //检查用户协议
        Timber.d("正在报告登陆转化")
    }

    override fun onPause() {
        super.onPause()
        Timber.i("onPause")
    }

    override fun onStop() {
        super.onStop()
        Timber.i("onStop")
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.i("onDestroy")
        // Paired with startLocation in onCreate; the null-safe call matches the nullable field.
        amapLocation?.destroyLocation()
        clearPicCache()
    }

    /**
     * 开搞退出程序释放缓存
     */
    private fun clearPicCache() {
        // The cache is deleted only with write permission; without it the cache is left in place
        // and an error is logged.
        if (ContextCompat.checkSelfPermission(
                this,
                //这一步是确保读写存储权限是否给与了
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            Log.d("MainActivity", "正在清理图片缓存")
            PictureFileUtils.deleteCacheDirFile(this,PictureMimeType.ofImage())
        } else {
            Log.e("MainActivity", "清理图片缓存失败，无读取存储器权限")
        }
    }


    private fun isPermissions(): Boolean {
        // An empty denied list means every needed permission is granted.
        val needRequestPermissonList: List<String> = findDeniedPermissions(needPermissions)
        return needRequestPermissonList.isEmpty()
    }

    /**
     * Walks each denied permission. When the system says an explanation should be shown, the local
     * flag limits the explanation dialog to one per call, and its positive button requests the
     * whole denied list at once. When no explanation is needed, the whole list is requested
     * directly. Any throwable is logged and swallowed, so startup goes on.
     */
    private fun checkPermissions() {
        try {
            //只在第一次需要显示说明时弹出对话框
            var isNeedCheck = true
            val needRequestPermissonList = findDeniedPermissions(needPermissions)
            if (!needRequestPermissonList.isEmpty()) { //请求缺少的权限
                for (p in needRequestPermissonList) {
                    if (ContextCompat.checkSelfPermission(this, p) != PackageManager.PERMISSION_GRANTED) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, p)) {
                            if (isNeedCheck) {
                                isNeedCheck = false
                                val alertDialog = AlertDialog.Builder(this)
                                alertDialog.setTitle("开搞需要获取权限")
                                    .setMessage("开搞尚未获得程序运行需要的一些权限，可能影响正常使用。电话权限可以让开搞加强您开搞账户的安全性。存储权限可以让您上传业务图片。是否允许开搞获得这些权限？")
                                    .setNegativeButton("不好") { _: DialogInterface?, _: Int ->
                                        Box.toast("缺少必要权限，使用开搞可能受到影响。")
                                    }
                                    .setPositiveButton("好") { _: DialogInterface?, _: Int ->
                                        ActivityCompat.requestPermissions(
                                            this,
                                            needRequestPermissonList.toTypedArray(),
                                            PERMISSON_REQUESTCODE
                                        )
                                    }
                                alertDialog.create().show()
                            }
                        } else { //还没有授予权限，则请求权限
                            ActivityCompat.requestPermissions(
                                this,
                                needRequestPermissonList.toTypedArray(),
                                PERMISSON_REQUESTCODE
                            )
                        }
                    } else {
                        Timber.i("已经获取所有必须权限")
                    }
                }
            }
        } catch (e: Throwable) {
            Timber.e("请求用户权限发生错误" + e.message)
            e.printStackTrace()
        }
    }


    /**
     * 获取权限集中需要申请权限的列表
     */
    private fun findDeniedPermissions(permissions: List<String>): List<String> {
        // Returns a new list with the permissions that are not granted, in input order. An empty
        // input gives an empty list. If a check throws, the error is swallowed and the permissions
        // collected so far are returned.
        val needRequestPermissonList: MutableList<String> = ArrayList()
        try {
            for (perm in permissions) {
                if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED
                ) {
                    needRequestPermissonList.add(perm)
                }
            }
        } catch (e: Throwable) {
        }
        return needRequestPermissonList
    }

    /**
     * 检测是否所有的权限都已经授权
     */
    private fun verifyPermissions(grantResults: IntArray): Boolean {
        // True for an empty array. For example, [PERMISSION_GRANTED, PERMISSION_DENIED] returns
        // false at the second entry.
        for (result in grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }


    /**
     * 显示提示信息
     */
    private fun showMissingPermissionDialog() {
        // The user has to pick a button: cancel closes the activity, retry runs checkPermissions
        // again, and settings opens this app's system details page.
        val builder = AlertDialog.Builder(this)
        builder.setTitle("权限错误")
        builder.setMessage("没有获取到必须的权限，请重新授权。或前往系统设置开启相关权限。")
        builder.setNegativeButton("取消") { dialog, which ->
            Box.toast("授权已取消")
            finish()
        }
        builder.setPositiveButton("重新授权") { dialog, which -> checkPermissions() }
        builder.setNeutralButton("设置") { dialog, which -> startAppSettings() }
        // Not cancelable, so back and outside taps cannot dismiss it without a choice.
        builder.setCancelable(false)
        builder.show()
    }

    /**
     * 启动应用的设置
     */
    private fun startAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package: scheme with this app's own package name points the settings screen at this
        // app.
        intent.data = Uri.parse("package:" + getPackageName())
        startActivity(intent)
    }

    /*
    检查用户协议是否接受
     */
    private fun checkFirstAgreement() {
        // First checks the agreement status: SHOW opens FirstActivity and DENY closes the app.
        // Then, once, it reads the stored first-launch flag to set the status.
        val needCheck = First.needCheckFirstAgreement
        Timber.i("needCheckFirstAgreement===$needCheck")
        if (needCheck == First.UserAgreementStatus.SHOW) { //需要显示用户协议
            Timber.e("用户协议尚未接受，正在启动用户协议Activity")
            val intent = Intent(this, FirstActivity::class.java)
            startActivity(intent)
        }
        if (needCheck == First.UserAgreementStatus.DENY) { //拒绝用户协议，关闭开搞
            // Set back to SHOW before finishing, so the next launch shows the agreement again
            // instead of closing at once.
            First.needCheckFirstAgreement = First.UserAgreementStatus.SHOW
            Box.toast("因您拒绝了开搞APP用户协议和隐私政策，开搞不能为您提供服务。开搞APP正在关闭！")
            finish()
        }

        if (First.needCheck) {
            // Cleared before the preferences are read, so this block does not run again while
            // First.needCheck stays false.
            First.needCheck = false
            val sp = getSharedPreferences(this.getString(R.string.first_launch), MODE_PRIVATE)    //sp是Android为了保存一下零散数据的轻量级储存方式
            // A missing key defaults to true, so a fresh install counts as not yet agreed and gets
            // status SHOW.
            val firstLogin = sp.getBoolean(this.getString(R.string.first_agree), true)
            Timber.d("first_agree=$firstLogin")
            if (firstLogin) {
                First.needCheckFirstAgreement = First.UserAgreementStatus.SHOW
            }
        }

    }
}
