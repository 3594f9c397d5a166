/*
 * Holds one repair service item as Gson decodes it from JSON, with each property mapped to its
 * JSON key through @SerializedName. The list adapter reads name, province, city, district, enable
 * and pic1 to draw a row, and uses id to match rows across list updates.
 */
package com.valvator.frag.machine.maintenance

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and keys absent from
 * the JSON keep these defaults. Equality compares all 25 properties.
 */
data class MyMachineServiceItemData(
    @SerializedName("adcode") val adcode: String? = "",
    @SerializedName("address") val address: String? = "",
    @SerializedName("cate") val cate: Int? = 0,
    @SerializedName("cid") val cid: Int? = 0,
    @SerializedName("city") val city: String? = "",
    @SerializedName("citycode") val citycode: String? = "",
    @SerializedName("global") val global: Int? = null,
    @SerializedName("create_time") val createTime: String? = "",
    @SerializedName("desc") val desc: String? = "",
    @SerializedName("district") val district: String? = "",
    @SerializedName("enable") val enable: Int? = 0,
    @SerializedName("id") val id: Int = 0,
    @SerializedName("key") val key: String = "",
    @SerializedName("lat") val lat: String? = "",
    @SerializedName("lng") val lng: String? = "",
    @SerializedName("name") val name: String? = "",
    @SerializedName("pic1") val pic1: String? = null,
    @SerializedName("pic2") val pic2: List<String>? = null,
    @SerializedName("place") val place: String? = "",
    @SerializedName("province") val province: String? = "",
    @SerializedName("pst") val pst: String? = "",
    @SerializedName("see") val see: String? = "",
    @SerializedName("status") val status: Int? = 0,
    @SerializedName("uid") val uid: Int? = 0,
    @SerializedName("update_time") val updateTime: String? = ""
)
