/*
 * Wraps two server endpoints, one for each seeMode, and each one posts a message and returns the
 * updated message list.
 */
package com.valvator.frag.kai.msg

import com.valvator.common.net.Net

class KaiMsgRepository {
    suspend fun sendMsgForSeeKai(
        id: Int?,
        see: String?,
        msg: String?
    ): List<KaiMsgBean>? {
        // A null id or see becomes the text "null", while a null msg is sent as an empty string.
        val params = mutableMapOf(
            Pair("id", id.toString()),
            Pair("see", see.toString()),
            Pair("msg", msg ?: "")
        )
        val type = Net.genericType<List<KaiMsgBean>>()
        return Net.fetchTypeData("gao/sendMsgForSeeKaiByKaiId", params, type)
    }

    suspend fun sendMsgForMyKai(
        id: Int?,
        msg: String?
    ): List<KaiMsgBean>? {
        val params = mutableMapOf(
            Pair("id", id.toString()),
            Pair("msg", msg ?: "")
        )
        val type = Net.genericType<List<KaiMsgBean>>()
        return Net.fetchTypeData("gao/sendMsgForMyKaiByKaiId", params, type)
    }

}
