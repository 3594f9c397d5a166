package com.valvator.common

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import com.valvator.KaiGaoApp
import timber.log.Timber

/**
 * Device identifiers sent with each request; null where the system withholds them.
 */
object DeviceInfo {

    /**
     * The IMEI of a SIM slot; null without READ_PHONE_STATE or where the system keeps it from apps.
     */
    @SuppressLint("MissingPermission", "HardwareIds")
    fun getIMEI(slot: Int): String? = try {
        // Any exception, such as a SecurityException without the permission, is logged and turned
        // into null. Callers get no crash.
        val tm = KaiGaoApp.appContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        tm.getImei(slot)
    } catch (e: Exception) {
        Timber.w("IMEI $slot: ${e.message}")
        null
    }

    @SuppressLint("HardwareIds")
    fun getAndroidId(): String? =
        Settings.Secure.getString(KaiGaoApp.appContext.contentResolver, Settings.Secure.ANDROID_ID)

    val defaultImei: String?
        get() = getIMEI(0)

    val id: String?
        get() = getAndroidId()

    @Suppress("DEPRECATION")
    val serial: String
        get() = Build.SERIAL

    /**
     * Logs what identifies this device, for telling test devices apart.
     */
    fun getTestDeviceInfo(): String {
        // Reports only slot 0's IMEI, and may report null for it.
        val info = "model=${Build.MODEL} brand=${Build.BRAND} sdk=${Build.VERSION.SDK_INT} " +
                "androidId=${getAndroidId()} imei=${getIMEI(0)}"
        Timber.i(info)
        return info
    }
}
