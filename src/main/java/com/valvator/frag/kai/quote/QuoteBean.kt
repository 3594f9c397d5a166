package com.valvator.frag.kai.quote

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so Gson builds it through the no-argument constructor and keeps the
 * defaults of absent keys; key and see default to empty strings because both are passed straight
 * into SubmitBox.
 */
data class QuoteBean(
    @SerializedName("desc") val desc: String? = null,
    @SerializedName("id") val id: Int = 0,
    @SerializedName("key") val key: String = "",
    @SerializedName("see") val see: String = "",
    @SerializedName("feel") val feel: Int? = null,
    @SerializedName("limit") val limit: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("pic1") val pic1: String? = null,
    @SerializedName("pic2") val pic2: List<String>? = null,
    @SerializedName("price") val price: Int? = null,
    @SerializedName("status") val status: Int? = null,
    @SerializedName("unit") val unit: String? = null
)
