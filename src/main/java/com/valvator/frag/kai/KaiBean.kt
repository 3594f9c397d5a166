/*
 * Holds one record read from JSON by Gson. Each property is filled from the key named in its
 * SerializedName annotation, so the Kotlin name can differ from the JSON key, as with needSee read
 * from need_see and prjCateName from prj_cate_name.
 */
package com.valvator.frag.kai

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. A key missing
 * from the JSON leaves its property at the default: null for most fields, and false for send, the
 * only non-nullable field.
 */
data class KaiBean(

    @SerializedName("cid")
    val cid: Int? = null,

    @SerializedName("desc")
    val desc: String? = null,

    @SerializedName("first")
    val first: Int? = null,

    @SerializedName("flag")
    val flag: String? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("nid")
    val nid: Int? = null,

    @SerializedName("need_see")
    val needSee: String? = null,

    @SerializedName("pic1")
    val pic1: String? = null,

    @SerializedName("pic2")
    val pic2: List<String>? = null,

    @SerializedName("rsp")
    val rsp: Int? = null,

    @SerializedName("see")
    val see: String? = null,

    @SerializedName("status")
    val status: Int? = null,

    @SerializedName("send")
    val send: Boolean = false,

    @SerializedName("send_time")
    val sendTime: String? = null,

    @SerializedName("feel")
    val feel: String? = null,

    @SerializedName("uid")
    val uid: Int? = null,

    @SerializedName("cate_name")
    val cateName: String? = null,

    @SerializedName("prj_cate_name")
    val prjCateName: String? = null,

    @SerializedName("need_name")
    val needName: String? = null,

    @SerializedName("prj_name")
    val prjName: String? = null,

    @SerializedName("global")
    val global: Int? = null
)
