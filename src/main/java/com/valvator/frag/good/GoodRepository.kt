/*
 * Wraps each goods-related server call in a suspend function that gives Net an endpoint path, its
 * parameters and the expected result type. Single objects go through fetchBeanData with a class,
 * and lists go through fetchTypeData with a type.
 */
package com.valvator.frag.good

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.valvator.common.net.Net
import com.valvator.frag.user.contact.ContactBean
import java.lang.reflect.Type

class GoodRepository {

    suspend fun fetchNewGood(cate: Int): GoodBean? {
        // The category is sent as a string in a plain map, while the other calls that take
        // parameters send a JsonObject.
        val map = mapOf("cate" to cate.toString())
        return Net.fetchBeanData("good/addGood", map, GoodBean::class.java)
    }

    suspend fun fetchMyGoodList(): List<GoodBean>? {
        // An anonymous TypeToken subclass keeps the List<GoodBean> element type at run time, which
        // a plain class object could not carry.
        val type: Type = object : TypeToken<List<GoodBean>>() {}.type
        return Net.fetchTypeData("good/getMyGoodList", type)
    }

    suspend fun fetchSeeCpnGoodsList(cpnId: Int, cpnSee: String): List<GoodBean>? {
        val params = JsonObject()
        params.addProperty("id", cpnId)
        params.addProperty("see", cpnSee)
        val type: Type = object : TypeToken<List<GoodBean>>() {}.type
        return Net.fetchTypeData("good/seeCpnGoodList", params, type)
    }

    suspend fun seeGoodContact(id: Int?, see: String?): ContactBean? {
        val params = JsonObject()
        params.addProperty("id", id)
        params.addProperty("see", see)
        return Net.fetchBeanData("good/seeContactByGoodId", params, ContactBean::class.java)
    }

}
