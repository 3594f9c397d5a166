/*
 * Describes one chat message as Gson parses it from the server's JSON, with each property mapped
 * to its snake_case key.
 */
package com.valvator.frag.kai.msg

import com.google.gson.annotations.SerializedName

/**
 * me defaults to false, and the adapter reads false as a message not sent by the current user.
 */
data class KaiMsgBean(
    @SerializedName("cid") val cid: Int? = null,
    @SerializedName("create_time") val createTime: String? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("kid") val kid: Int? = null,
    @SerializedName("me") val me: Boolean = false,
    @SerializedName("msg") val msg: String? = null,
    @SerializedName("uid") val uid: Int? = null,
    @SerializedName("update_time") val updateTime: String? = null,
    @SerializedName("user_image") val userImage: String? = null,
    @SerializedName("who") val who: String? = null
) {
}
