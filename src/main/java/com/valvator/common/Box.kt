/*
 * Shared helpers for toasts, one-button alert dialogs, a web page dialog and location checks, plus
 * a holder for the main activity. toast uses the application context and launches on the main
 * dispatcher, so it can be called from any thread. checkLocationPermission reports failure by
 * showing an alert and then throwing, so callers must catch the exception to carry on.
 */
package com.valvator.common

import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.valvator.KaiGaoApp
import com.valvator.MainActivity
import android.webkit.WebView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 万能类方法
 */
object Box {

    /**
     * Toast提示
     * 快捷调用Toast
     */
    fun toast(msg :String){
        // Each call makes a new scope, and launching on Main puts the Toast on the main thread
        // whatever thread called toast.
        CoroutineScope(Dispatchers.Main).launch{
            withContext(Dispatchers.Main){
                Toast.makeText(KaiGaoApp.appContext, msg, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * The dialog has a fixed title, and its single button only dismisses it.
     */
    fun alert(msg : String,context: Context){
        val alertDialog = AlertDialog.Builder(context)
            .setTitle("提示")
            .setMessage(msg)
            .setPositiveButton("好") { dialog, which ->

            }
            .create()
        alertDialog.show()

    }



    /**
     * This works like the alert above, but the caller supplies the title.
     */
    fun alert(title:String,msg : String,context: Context){
        val alertDialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(msg)
            .setPositiveButton("好") { dialog, which ->

            }
            .create()
        alertDialog.show()

    }

    /**
     * Each call returns a new AppExecutors instance, and no shared one is kept.
     */
    fun appExecutor() = AppExecutors()

    fun showWeb(url :String, title :String, context: Context){
        val builder = AlertDialog.Builder(context)
        // The WebView uses the dialog's context, and the positive button destroys it as the dialog
        // closes.
        val wb = WebView(context)
        wb.loadUrl(url)
        builder.setTitle(title)
        builder.setView(wb)
        builder.setPositiveButton("确定") { dialog, which ->
            wb.destroy()
        }
        builder.create().show()
    }

    /**
     * 判断手机定位服务（GPS或网络定位）是否打开
     */
    fun isLocServiceEnable(context: Context): Boolean {
        // The result is true if either provider is enabled; for example, GPS off and network on
        // still gives true.
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        return gpsEnabled || networkEnabled
    }

    /**
     * 判断定位服务和定位权限，如果有未打开的，弹窗提示开启并抛出异常。
     */
    fun checkLocationPermission(context: Context){
        // The service is checked before the permission, and each alert is shown before the throw,
        // so it stays on screen while the exception propagates.
        if (!isLocServiceEnable(context)) {
            alert("手机定位功能已关闭，开搞需要获取位置信息才能匹配业务。请在手机设置中打开手机的定位功能。", context)
            throw Exception("手机定位功能已关闭")

        }
        // Only fine location is checked, so holding coarse permission alone counts as not granted.
        val selfPermission = ContextCompat.checkSelfPermission(
            context,
            android.Manifest.permission.ACCESS_FINE_LOCATION
        )
        if (selfPermission != PackageManager.PERMISSION_GRANTED) {
            alert("开搞现在没有获取位置信息的权限，开搞需要获取位置信息才能匹配业务。请在手机设置中允许开搞获取位置信息。", context)
            throw Exception("开搞现在没有获取位置信息的权限")
        }

    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var mainActivity: MainActivity


}
