/*
 * Sets up process-wide state in onCreate: it stores the context behind the companion's getters,
 * plants a debug Timber tree, reads the version, builds the location client and starts
 * ListRepository.
 */
package com.valvator

import android.app.Application
import android.content.Context
import com.valvator.common.AmapLocation
import com.valvator.part.list.main.ListRepository
import timber.log.Timber

/**
 * 开搞 Application: holds the app context, the version and the location client for the whole
 * process.
 */
class KaiGaoApp : Application() {

    override fun onCreate() {
        super.onCreate()
        // This must run before anything reads appContext, because reading the lateinit field
        // earlier throws.
        context = this
        Timber.plant(Timber.DebugTree())
        val info = packageManager.getPackageInfo(packageName, 0)
        versionName = info.versionName ?: ""
        versionCode = info.longVersionCode
        amapLocation = AmapLocation(this)
        ListRepository.start(this)
    }

    companion object {
        private lateinit var context: Context

        /**
         * The rename avoids a JVM signature clash with getAppContext() below.
         */
        @get:JvmName("appContext")
        val appContext: Context
            get() = context

        fun getAppContext(): Context = context

        var versionName: String = ""
        var versionCode: Long = 0

        lateinit var amapLocation: AmapLocation
    }
}
