/*
 * Turns each location endpoint into a suspend call through Net, and getInstance shares one
 * instance for the whole process. The list calls get a Type from a TypeToken. The single-item
 * calls send id and key as string parameters and get back one LocationBean.
 */
package com.valvator.frag.cpn.location

import com.google.gson.reflect.TypeToken
import com.valvator.common.net.Net
import java.lang.reflect.Type

class LocationRepository {

    /**
     * 获取门店地址列表
     */
    suspend fun fetchCpnLocationList(): List<LocationBean>? {
        // The anonymous TypeToken subclass keeps the full List<LocationBean> type at runtime,
        // which a plain class literal loses through erasure.
        val type: Type = object : TypeToken<List<LocationBean>>() {}.type
        return Net.fetchTypeData("loc/getAddList", type)
    }

    suspend fun addLoc(): List<LocationBean>? {
        val type: Type = object : TypeToken<List<LocationBean>>() {}.type
        return Net.fetchTypeData("loc/addLoc", type)
    }

    suspend fun fetchItem(id: Int, key: String?): LocationBean? {
        // A null key becomes the string "null" here rather than being left out of the map.
        val map = mapOf("id" to id.toString(), "key" to key.toString())
        return Net.fetchBeanData("loc/getAdd", map, LocationBean::class.java)
    }

    /**
     * 停启用
     */
    suspend fun doStatus(id: Int, key: String?): LocationBean? {
        val map = mapOf("id" to id.toString(), "key" to key.toString())
        return Net.fetchBeanData("loc/doStatus", map, LocationBean::class.java)
    }

    /**
     * 设主
     */
    suspend fun doPri(id: Int, key: String?): LocationBean? {
        val map = mapOf("id" to id.toString(), "key" to key.toString())
        return Net.fetchBeanData("loc/setPriAdd", map, LocationBean::class.java)
    }

    /**
     * The caller's map is sent unchanged as the request parameters.
     */
    suspend fun editAdd(fields: Map<String, String>): LocationBean? {
        return Net.fetchBeanData("loc/editAdd", fields, LocationBean::class.java)
    }

    companion object {
        @Volatile
        private var instance: LocationRepository? = null

        fun getInstance(): LocationRepository {
            // The first read skips the lock, and the second read inside synchronized stops two
            // racing threads from each creating an instance. @Volatile makes the stored reference
            // visible to other threads.
            return instance ?: synchronized(this) {
                instance ?: LocationRepository().also { instance = it }
            }
        }
    }
}
