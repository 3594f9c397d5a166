/*
 * Receiving number read from JSON key vcrn; default text shows when missing.
 */
package com.valvator.frag.mobile

import com.google.gson.annotations.SerializedName

data class MobileVerifyNumberBean(
    @SerializedName("vcrn")
    val vcrn: String = "获取接受号码发生错误"
)
