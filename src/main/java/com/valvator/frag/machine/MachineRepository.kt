/*
 * Wraps the machine endpoints in suspend calls through Net. Each method builds its parameters,
 * names the path and the type to parse into, and returns Net's nullable result. Adding a machine
 * and looking up a contact send a String map, while the buy search and the company list send a
 * Gson JsonObject. Anonymous TypeToken subclasses keep the generic List<MachineBean> type
 * available for parsing.
 */
package com.valvator.frag.machine

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.valvator.common.net.Net
import com.valvator.frag.user.contact.ContactBean

/**
 * 机器信息相关请求
 *
 */
class MachineRepository {
    /*
     * 这个用在新增用户机器信息的操作中
     * 这个请求应该返回当前新增的机器信息
     */
    suspend fun fetchNewMach(cate: Int, rent: Int, sell: Int, isNew: Int, seller: Int): MachineBean? {
        // Each Int flag is sent as its string form, so sell = 1 becomes "1"; note that isNew is
        // sent under the key "new".
        val map = mapOf(
                "cate" to "$cate",
                "rent" to "$rent",
                "sell" to "$sell",
                "new" to "$isNew",
                "seller" to "$seller"
        )

        return Net.fetchBeanData("mach/addMach", map, MachineBean::class.java)
    }

    suspend fun fetchMyMachineList(): List<MachineBean>? = Net.fetchTypeData("mach/getMyMachList", object : TypeToken<List<MachineBean>>() {}.type)

    /*
     * 搜索可购买的机器信息，返回符合搜索条件的数据
     */
    suspend fun fetchBuyMachineList(
            cate: Int?, area: Int,
            condition: Int?, seller: Int?,
            minPrice: Int?, maxPrice: Int?
    ): List<MachineBean>? {
        val param = JsonObject().apply {
            // Gson stores a null Number as JsonNull, so unset filters are sent as JSON null rather
            // than left out.
            addProperty("cate", cate)
            addProperty("area", area)
            addProperty("condition", condition)
            addProperty("seller", seller)
            addProperty("min", minPrice)
            addProperty("max", maxPrice)
        }

        return Net.fetchTypeData(
                "buy/seeBuyMachineList",
                param,
                object : TypeToken<List<MachineBean>>() {}.type)
    }

    suspend fun seeMachineContact(data: Map<String, String>): ContactBean? =
            Net.fetchBeanData("mach/seeMachineContact", data, ContactBean::class.java)

    suspend fun fetchSeeCpnMachineList(cpnId: Int, cpnSee: String): List<MachineBean>? {
        val data = JsonObject().apply {
            addProperty("id", cpnId)
            addProperty("see", cpnSee)
        }
        return Net.fetchTypeData("mach/seeCpnMachList", data, object : TypeToken<List<MachineBean>>() {}.type)
    }


}
