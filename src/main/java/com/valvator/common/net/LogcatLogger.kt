/*
 * Sends each OkHttp logging line to Logcat at debug level under a single fixed tag.
 */
package com.valvator.common.net

import android.util.Log
import okhttp3.logging.HttpLoggingInterceptor

class LogcatLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Log.d("OKHttp-----", message)
    }
}
