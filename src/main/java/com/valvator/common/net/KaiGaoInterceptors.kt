/*
 * Adds the user token and two Accept headers to each request. Only while PublicData reports a
 * location fix does it also add longitude and latitude as lng and lat headers.
 */
package com.valvator.common.net

import com.valvator.PublicData
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class KaiGaoInterceptors: Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        // addHeader keeps both Accept values, while header replaces any userToken already present.
        var builder = request.newBuilder()
            .header("userToken", PublicData.token)
            .addHeader("Accept", "application/json; q=0.5")
            .addHeader("Accept", "application/vnd.KaiGao.v2+json")
            .method(request.method, request.body)
        if (PublicData.locStatus) {
            builder = builder
                .header("lng", PublicData.loc.longitude.toString())
                .header("lat", PublicData.loc.latitude.toString())
        }
        return chain.proceed(builder.build())
    }
}
