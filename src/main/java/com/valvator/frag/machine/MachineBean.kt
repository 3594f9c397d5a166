/*
 * Holds one machine record as Gson reads it from JSON, with each property bound by its
 * @SerializedName key, so Kotlin names can differ from the snake_case keys. The type has no
 * methods of its own; as a data class it gets equals, hashCode, toString and copy over all of its
 * properties.
 */
package com.valvator.frag.machine

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, and
 * any key missing from the JSON keeps its default: null for nullable fields, false for new, rent,
 * enable, sell and seller. Time fields are mixed: sellFinishTime is an Int while the other times
 * are Strings. Images come as one pic1 string plus a pic2 list.
 */
data class MachineBean(
    @SerializedName("address")
    val address: String?=null,
    @SerializedName("brand")
    val brand: String?=null,
    @SerializedName("cate")
    val cate: Int?=null,
    @SerializedName("cid")
    val cid: Int?=null,
    @SerializedName("city")
    val city: String?=null,
    @SerializedName("condition")
    val condition: String?=null,
    @SerializedName("desc")
    val desc: String?=null,
    @SerializedName("district")
    val district: String?=null,
    @SerializedName("enable_time")
    val enableTime: String?=null,
    @SerializedName("flag")
    val flag: String?=null,
    @SerializedName("id")
    val id: Int?=null,
    @SerializedName("manufacture_date")
    val manufactureDate: String?=null,
    @SerializedName("manufacture_place")
    val manufacturePlace: String?=null,
    @SerializedName("model")
    val model: String?=null,
    @SerializedName("name")
    val name: String?=null,
    @SerializedName("new")
    val new: Boolean=false,
    @SerializedName("origin_price")
    val originPrice: Int?=null,
    @SerializedName("param")
    val param: String?=null,
    @SerializedName("pic1")
    val pic1: String?=null,
    @SerializedName("pic2")
    val pic2: List<String>?=null,
    @SerializedName("province")
    val province: String?=null,
    @SerializedName("rent")
    val rent: Boolean=false,
    @SerializedName("enable")
    val enable: Boolean=false,
    @SerializedName("sell")
    val sell: Boolean=false,
    @SerializedName("sell_desc")
    val sellDesc: String?=null,
    @SerializedName("sell_finish_time")
    val sellFinishTime: Int?=null,
    @SerializedName("sell_price")
    val sellPrice: Int?=null,
    @SerializedName("sell_status")
    val sellStatus: Int?=null,
    @SerializedName("sell_time")
    val sellTime: String?=null,
    @SerializedName("seller")
    val seller: Boolean=false,
    @SerializedName("status")
    val status: Int?=null,
    @SerializedName("uid")
    val uid: Int?=null,
    @SerializedName("update_time")
    val updateTime: String?=null,
    @SerializedName("key")
    val key: String?=null,
    @SerializedName("see")
    val see: String?=null,
    @SerializedName("cate_name")
    val cateName: String?=null,
    @SerializedName("cpn_brand")
    val cpnBrand: String?=null,
    @SerializedName("cpn_see")
    val cpnSee: String?=null,
)
