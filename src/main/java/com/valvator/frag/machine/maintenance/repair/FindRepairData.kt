/*
 * Holds one response of repair entries plus a message, filled by Gson from the JSON keys named in
 * SerializedName; FindRepairListAdapter diffs and shows the nested Data entries.
 */
package com.valvator.frag.machine.maintenance.repair

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor;
 * keys missing from the JSON keep these defaults, while an explicit JSON null gives null.
 */
data class FindRepairData(
    @SerializedName("listData") val listData: List<Data>? = listOf(),
    @SerializedName("msg") val msg: String? = ""
) {
    /**
     * The generated equals compares every field, the pic2 list included, and the adapter's content
     * check uses it.
     */
    data class Data(
        @SerializedName("adcode") val adcode: String? = "",
        @SerializedName("address") val address: String? = "",
        @SerializedName("brand") val brand: String? = "",
        @SerializedName("cate") val cate: Int? = 0,
        @SerializedName("cid") val cid: Int? = 0,
        @SerializedName("city") val city: String? = "",
        @SerializedName("citycode") val citycode: String? = "",
        @SerializedName("create") val create: Int? = 0,
        @SerializedName("desc") val desc: String? = "",
        @SerializedName("district") val district: String? = "",
        @SerializedName("enable") val enable: Int? = 0,
        @SerializedName("global") val global: Int? = 0,
        @SerializedName("id") val id: Int? = 0,
        @SerializedName("lat") val lat: Double = 0.0,
        @SerializedName("lng") val lng: Double = 0.0,
        @SerializedName("name") val name: String? = "",
        @SerializedName("pic1") val pic1: String? = "",
        @SerializedName("pic2") val pic2: List<String>? = null,
        @SerializedName("province") val province: String? = "",
        @SerializedName("see") val see: String? = "",
        @SerializedName("status") val status: Int? = 0,
        @SerializedName("uid") val uid: Int? = 0,
        @SerializedName("update") val update: Int? = 0
    )
}
