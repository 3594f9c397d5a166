/*
 * Models one location record that Gson maps from JSON using the @SerializedName keys, so a
 * property such as priMsg reads the JSON key pri_msg.
 */
package com.valvator.frag.cpn.location

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. Gson can use it,
 * and fields missing from the JSON keep these defaults; for example, a record without "pri" reads
 * as false.
 */
data class LocationBean(
    @SerializedName("key")
    val key: String = "key",
    @SerializedName("adcode")
    val adcode: String = "",

    @SerializedName("address")
    val address: String = "",

    @SerializedName("cid")
    val cid: Int = 0,

    @SerializedName("city")
    val city: String = "",

    @SerializedName("citycode")
    val citycode: String = "",

    @SerializedName("country")
    val country: String = "",

    @SerializedName("district")
    val district: String = "",

    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("lat")
    val lat: String = "",

    @SerializedName("lng")
    val lng: String = "",

    @SerializedName("name")
    val name: String = "",

    @SerializedName("place")
    val place: String = "",

    @SerializedName("pri")
    val pri: Boolean = false,

    @SerializedName("pri_msg")
    val priMsg: String = "",

    @SerializedName("province")
    val province: String = "",

    @SerializedName("status")
    val status: Int = 0,

    @SerializedName("uid")
    val uid: Int = 0
)
