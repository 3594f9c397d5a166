/*
 * Gives the pay screens one access point to the server and to the local price table. Prices are
 * fetched from the server as a list and written into Room, while callers observe a single price as
 * LiveData, so a refresh reaches observers without another query. Order, coin payment and
 * payment-info calls are suspend functions that return what Net hands back, without caching.
 * getInstance shares one instance, so api and dao are built once.
 */
package com.valvator.frag.pay

import android.util.Log

import androidx.lifecycle.LiveData

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.valvator.common.net.FetchResult
import com.valvator.common.net.Net

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

class PayRepository {

    val api = Net.getLink(FetchPay::class.java)

    companion object {
        @Volatile
        private var instance: PayRepository? = null
        // Double-checked locking: the second null check inside the lock stops two threads that
        // both saw null from each building an instance.
        fun getInstance(
        ): PayRepository =
            instance ?: synchronized(this) {
                instance ?: PayRepository().also { instance = it }
            }
    }

    val dao = Net.dataBase().priceDao()

    /**
     * 并不是进来就需要重新获取
     */
    fun findPriceByName(name: String): LiveData<PriceBeanData> =
        dao.getPriceByName(name)

    /**
     * Saves only when fetchAllPrice returns a non-null list; otherwise it logs and the stored
     * prices stay as they were.
     */
    suspend fun freshPrice() {
        val list = fetchAllPrice()
        list?.let {
            savePrice(list)
        } ?: Log.e(this::class.java.simpleName, "更新开搞服务价格失败，返回数据为空list===$list")
    }

    suspend fun fetchAllPrice(): List<PriceBeanData>? {
        val type = object : TypeToken<List<PriceBeanData>>() {}.type
        val list = Net.fetchTypeData<List<PriceBeanData>>("price/allPrice", type)
        Log.d(this::class.java.simpleName, "获取到价格列表$list")
        return list
    }

    suspend fun savePrice(data: List<PriceBeanData>) {
        // Room writes block, so the insert runs on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            dao.addPrice(*data.toTypedArray())
        }
    }

    suspend fun isBuyService(name: String): FetchResult<BillBeanData>? =
        Net.fetchResultBean(
            "service/getOrder",
            mapOf("name" to name),
            BillBeanData::class.java,
            notify = false
        )

    suspend fun payUseCoin(pay: BillBeanData?): FetchResult<BillBeanData>? {
        // With no order loaded there is nothing to pay, so no request is made.
        pay ?: return null
        return Net.fetchResultBean("coin/pay", pay, BillBeanData::class.java)
    }

    suspend fun fetchPay(id: Int, key: String): FetchResult<BillBeanData>? =
        Net.fetchResult(api.fetchPay(id, key))

    //开始支付宝支付，返回可以支付的字符串
    suspend fun fetchAlipayOrderInfo(id: Int, key: String): String? {
        val json = JsonObject().apply {
            addProperty("id", id)
            addProperty("key", key)
        }
        return Net.fetchBeanData("pay/startAlipay", json, String::class.java)
    }

    //获取转账信息
    suspend fun fetchTransferInfo(id: Int, key: String): TransferPayData? {
        val json = JsonObject().apply {
            addProperty("id", id)
            addProperty("key", key)
        }
        return Net.fetchBeanData("pay/getTransferInfo", json, TransferPayData::class.java)
    }

    interface FetchPay {
        @FormUrlEncoded
        @POST("pay/myPay")
        fun fetchPay(
            @Field("id") id: Int, @Field("key") key: String
        ): Call<FetchResult<BillBeanData>>
    }
}
