/*
 * Describes one need record in JSON form for Gson, with each property bound by @SerializedName to
 * its wire key, so Kotlin names such as cancelTime can differ from keys such as cancel_time. It
 * has no logic beyond what a Kotlin data class generates.
 */
package com.valvator.frag.need

import com.google.gson.annotations.SerializedName

/**
 * cate, id and pid are the only non-null properties without defaults, so building one in Kotlin
 * requires those three. Every other property may be omitted and then is null. Generated equals and
 * hashCode compare all properties, including the pic2 list.
 */
data class NeedBean (
    @SerializedName("cancel_time")
    val cancelTime : Int? = null ,
    @SerializedName("key")
    val key : String? = null,
    @SerializedName("cate")
    val cate : Int ,
    @SerializedName("contact_count")
    val contactCount : Int? = null ,
    @SerializedName("create_time")
    val createTime : String? = null ,
    @SerializedName("desc")
    val desc : String? = null ,
    @SerializedName("finish_time")
    val finishTime : Int? = null ,
    @SerializedName("flag")
    val flag : String? = null ,
    @SerializedName("global")
    val global : Int? = null,
    @SerializedName("id")
    val id : Int ,
    @SerializedName("name")
    val name : String? = null,
    @SerializedName("period")
    val period : Int? = null,
    @SerializedName("pic1")
    val pic1 : String? = null,
    @SerializedName("pic2")
    val pic2 : List<String>? = null,
    @SerializedName("pic3")
    val pic3 : String? = null,
    @SerializedName("pid")
    val pid : Int ,
    @SerializedName("quantity")
    val quantity : String? = null,
    @SerializedName("rent")
    val rent : Int? = null,
    @SerializedName("start")
    val start : String? = null,
    @SerializedName("status")
    val status : Int? = null,
    @SerializedName("uid")
    val uid : Int? = null,
    @SerializedName("update_time")
    val updateTime : String? = null,
    @SerializedName("video1")
    val video1 : String? = null,
    @SerializedName("video2")
    val video2 : String? = null,
    @SerializedName("view_count")
    val viewCount : Int? = null,
    @SerializedName("work")
    val work : String? = null,
    @SerializedName("cateName")
    val cateName : String? = null
)
