package com.valvator.common.net

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/*
* 标准返回类，data部分为原始JSON串，需要自己手动序列化
*/
data class ResultRaw(
    @SerializedName("code")
    var code: Int=0,
    @SerializedName("data")
    var data: JsonElement ?=null,
    @SerializedName("msg")
    var msg: String="",
    @SerializedName("time")
    var time: Int=0
)
