/*
 * Holds one record parsed from JSON by Gson, with each property bound to the JSON key named in its
 * @SerializedName annotation. It has no logic of its own, and its val properties cannot be
 * reassigned once it is built.
 */
package com.valvator.frag.need.see

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor that Gson can
 * call. Keys missing from the JSON then keep these defaults, which are 0, an empty string or null.
 */
data class SeeNeedBean(
    @SerializedName("cancel")
    val cancel: Int? = null,
    @SerializedName("cate")
    val cate: Int = 0,
    @SerializedName("catename")
    val catename: String = "",
    @SerializedName("create")
    val create: Int = 0,
    @SerializedName("desc")
    val desc: String = "",
    @SerializedName("distance")
    val distance: Int = 0,
    @SerializedName("finish")
    val finish: Int? = null,
    @SerializedName("flag")
    val flag: String? = null,
    @SerializedName("global")
    val global: Int = 0,
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("period")
    val period: Int = 0,
    @SerializedName("pic1")
    val pic1: String? = null,
    @SerializedName("pic2")
    val pic2: List<String>? = null,
    @SerializedName("prjcatename")
    val prjcatename: String = "",
    @SerializedName("prjname")
    val prjname: String = "",
    @SerializedName("qt")
    val qt: String = "",
    @SerializedName("rent")
    val rent: Int?=null,
    @SerializedName("see")
    val see: String?=null,
    @SerializedName("start")
    val start: String = "",
    @SerializedName("update")
    val update: String = "",
    @SerializedName("work")
    val work: String? = null,
    @SerializedName("pid")
    val pid: Int = 0,
    @SerializedName("prjsee")
    val prjsee: String?=null
)
