/*
 * Generic response envelope of code, data, message and time, each with a default.
 */
package com.valvator.common.net

import com.google.gson.annotations.SerializedName

data class FetchResult<T>(
    @SerializedName("code")
    var code: Int = 0,
    @SerializedName("data")
    var data: T? = null,
    @SerializedName("msg")
    var msg: String = "",
    @SerializedName("time")
    var time: Int = 0,
)
