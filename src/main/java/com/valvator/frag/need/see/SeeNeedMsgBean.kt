/*
 * Gson model of a nearby-needs response: a list of SeeNeedBean plus a message.
 */
package com.valvator.frag.need.see

import com.google.gson.annotations.SerializedName

data class SeeNeedMsgBean(
    @SerializedName("list")
    val list: List<SeeNeedBean> = emptyList(),
    @SerializedName("msg")
    val msg: String = ""
) {

}
