/*
 * Builds an AMap location client on the first startLocation, reuses it on later starts, and drops
 * it in destroyLocation. The next start after that builds a fresh client. Each result reaches the
 * listener, which updates the PublicData fields.
 */
package com.valvator.common

import android.content.Context
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import com.valvator.PublicData
import timber.log.Timber

/**
 * 高德定位: runs the AMap location client and keeps PublicData.loc, locMsg and locStatus current.
 */
class AmapLocation(private val context: Context) {

    private var client: AMapLocationClient? = null

    private val listener = AMapLocationListener { location ->
        PublicData.locStatus = location.errorCode == 0
        if (PublicData.locStatus) {
            PublicData.loc = location
            PublicData.locMsg = location.toStr()
        } else {
            PublicData.locMsg = "定位失败：${location.errorCode} ${location.errorInfo}"
        }
        Timber.i(PublicData.locMsg)
    }

    fun startLocation() {
        val started = client ?: AMapLocationClient(context).also {
            it.setLocationListener(listener)
            client = it
        }
        started.startLocation()
    }

    fun destroyLocation() {
        client?.stopLocation()
        client?.onDestroy()
        client = null
    }

    fun lastKnownLocation(): AMapLocation? = client?.lastKnownLocation
}
