/*
 * Runs Alipay payment and authorization calls on background threads and routes their results back
 * through one Handler. payV2 and authV2 first check configuration values, then start a thread that
 * calls the SDK task and posts the returned map as a Message tagged with a flag. The Handler reads
 * the flag, wraps the map in PayResult or AuthResult, and toasts success or failure from
 * resultStatus. After a payment result it also invokes the optional action callback.
 */
package com.valvator.frag.pay.alipay

import android.app.Activity
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View

import com.alipay.sdk.app.AuthTask
import com.alipay.sdk.app.PayTask
import com.valvator.common.Box

import timber.log.Timber

/**
 * activity hosts the SDK tasks. action runs after every payment result, whether it succeeded or
 * failed, but never after an authorization.
 */
class AlipayService(private val  activity: Activity, private val action: (()->Unit)? = null) {



    // 商户appid
    val APPID = "YOUR_ALIPAY_APPID"
    val PID = ""
    val TARGET_ID = ""
    val RSA2_PRIVATE = ""
    val RSA_PRIVATE = ""
    /**
     * These are the Message.what codes that tell the Handler whether obj holds a payment result or
     * an authorization result.
     */
    private val SDK_PAY_FLAG = 1
    private val SDK_AUTH_FLAG = 2


    /**
     * It is created without a Looper argument, so it binds to the Looper of the thread that
     * constructs this service. Results are handled on that thread, so the thread must have a
     * Looper.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == SDK_PAY_FLAG) {
                @Suppress("UNCHECKED_CAST")
                val payResult = msg.obj as Map<String, String>
                Timber.d("接受到支付宝返回结果rawResult=$payResult")
                val rawResult = PayResult(payResult)
                val resultInfo = rawResult.result // 同步返回需要验证的信息
                val resultStatus = rawResult.resultStatus
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    Timber.i("支付成功=$rawResult")
                    Box.toast("支付宝支付成功")
                } else {
                    Timber.i("支付失败=$rawResult")
                    Box.toast("支付宝支付失败")
                }

                // This is reached for both outcomes, and only on the payment branch.
                action?.invoke()

            } else if (msg.what == SDK_AUTH_FLAG) {
                // The cast is unchecked. The map comes from AuthTask.authV2 in authRunnable.
                @Suppress("UNCHECKED_CAST") val authResult = msg.obj as Map<String, String>
                val rawResult = AuthResult(authResult, true)
                val resultStatus = rawResult.resultStatus

                // 判断resultStatus 为“9000”且result_code
                // 为“200”则代表授权成功
                if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(rawResult.resultCode, "200")) {
                    Timber.i("授权成功=$rawResult")
                    Box.toast("授权成功")
                } else {
                    // 其他状态值则为授权失败
                    Timber.i("授权失败=$rawResult")
                    Box.toast("授权失败")
                }
            }
        }
    }

    /**
     * 支付宝支付业务
     */
    fun payV2(orderInfo: String) {
        // Only APPID is checked here. orderInfo is passed to the SDK exactly as given.
        if (APPID.isEmpty()) {
            Timber.e("无效APPID或RSA2_PRIVATE=error_missing_appid_rsa_private")
            Box.toast("无效APPID或RSA2_PRIVATE")
            return
        }
        Timber.i("orderInfo=${orderInfo}")

        val rsa2 = RSA2_PRIVATE.isNotEmpty()
        val payInfo = orderInfo
        // The SDK call runs on a new thread. Its result map is posted to mHandler instead of being
        // handled here.
        val payRunnable = Runnable {
            val alipay = PayTask(activity)
            val result = alipay.payV2(payInfo, true)
            Log.i("msp", result.toString())
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }

        // 异步调用
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    /**
     * 支付宝账户授权业务，仅仅获取授权码。
     */
    fun authV2(authInfo: String) {
        // PID, APPID and TARGET_ID must all be non-empty. If any of them is empty, authorization
        // is refused with a toast.
        if (TextUtils.isEmpty(PID) ||
            TextUtils.isEmpty(APPID) ||
            TextUtils.isEmpty(TARGET_ID)
        ) {
            Timber.e("无效APPID或RSA2_PRIVATE=error_auth_missing_partner_appid_rsa_private_target_id")
            Box.toast("无效APPID或RSA2_PRIVATE")
            return
        }

        val rsa2 = RSA2_PRIVATE.isNotEmpty()
        // As in payV2, the SDK result map is posted to mHandler, tagged with SDK_AUTH_FLAG.
        val authRunnable = Runnable {
            // 调用授权接口，获取授权结果
            val result = AuthTask(activity).authV2(authInfo, true)
            val msg = Message()
            msg.what = SDK_AUTH_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }

        // 异步调用
        val authThread = Thread(authRunnable)
        authThread.start()
    }

    /**
     * get the sdk version. 获取SDK版本号
     *
     */
    fun showSdkVersion(v: View) {
        // A PayTask is created only to read the SDK version for the toast.
        val version = PayTask(activity).version
        Box.toast("alipay_sdk_version_is $version")
    }


}
