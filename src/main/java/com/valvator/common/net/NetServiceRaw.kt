/*
 * Builds one shared Retrofit instance and hands out typed API proxies from it. Its OkHttp client
 * logs each request first and then passes it through two more interceptors. Callers get the object
 * through getInstance() and then call getNet() with an API interface.
 */
package com.valvator.common.net

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NetServiceRaw {

    private val retrofit: Retrofit

    init {
        // logging
        val logging = HttpLoggingInterceptor(LogcatLogger())
        // BODY logs headers and full bodies. Because this interceptor is added first, it logs each
        // request before the later two interceptors act on it.
        logging.level = HttpLoggingInterceptor.Level.BODY

        val kaiGaoInterceptors = KaiGaoInterceptors()

        val paramsInterceptor = CommonSignParamsInterceptor()

        val httpClient: OkHttpClient = OkHttpClient.Builder()
            .addInterceptor(logging)
            .addInterceptor(paramsInterceptor)
            .addInterceptor(kaiGaoInterceptors)
            .build()

        // The setting valvator.apiUrl points the app at another server (the stand-in in stubs/).
        val baseUrl = System.getProperty("valvator.apiUrl", "https://backend.example/api/")
        retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(httpClient)
            .build()
    }

    // 单例
    companion object {
        @Volatile
        private var instance: NetServiceRaw? = null

        /**
         * This is double-checked locking. The volatile read skips the lock once the instance is
         * set, and the second check inside the lock stops two threads from building two clients.
         */
        fun getInstance(): NetServiceRaw = instance ?: synchronized(this) {
            instance ?: NetServiceRaw().also { instance = it }
        }
    }

    /**
     * Retrofit.create returns a new proxy on each call, and the class must be an interface.
     */
    fun <T> getNet(link: Class<T>): T = retrofit.create(link)

}
