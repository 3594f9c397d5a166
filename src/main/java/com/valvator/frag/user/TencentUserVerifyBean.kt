/*
 * Gson model of the token response. Each field reads a capitalised JSON key and defaults to null.
 */
package com.valvator.frag.user

import com.google.gson.annotations.SerializedName

data class TencentUserVerifyBean(
  @SerializedName("BizToken")
  val bizToken: String? = null,
  @SerializedName("RequestId")
  val requestId:String?=null,
  @SerializedName("Url")
  val url:String?=null
)
