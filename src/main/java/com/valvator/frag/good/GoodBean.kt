/*
 * Maps one good's JSON record onto a Kotlin value through Gson's SerializedName keys, including
 * snake_case keys such as enable_time and cate_name. The edit screen and its submit helper read it
 * and rebuild it.
 */
package com.valvator.frag.good

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a key missing from the JSON leaves that field
 * null. The edit screen treats enable == 1 as already enabled.
 */
data class GoodBean(
    @SerializedName("cate")
    val cate: Int?= null,
    @SerializedName("cid")
    val cid: Int?= null,
    @SerializedName("desc")
    val desc: String?= null,
    @SerializedName("enable")
    val enable: Int?= null,
    @SerializedName("enable_time")
    val enableTime: String?= null,
    @SerializedName("flag")
    val flag: String?= null,
    @SerializedName("id")
    val id: Int?= null,
    @SerializedName("key")
    val key: String?= null,
    @SerializedName("name")
    val name: String?= null,
    @SerializedName("pic1")
    val pic1: String?= null,
    @SerializedName("pic2")
    val pic2: List<String>?= null,
    @SerializedName("param")
    val param: String?= null,
    @SerializedName("see")
    val see: String?= null,
    @SerializedName("status")
    val status: Int?= null,
    @SerializedName("uid")
    val uid: Int?= null,
    @SerializedName("cate_name")
    val cateName: String?= null,
    @SerializedName("cpn_brand")
    val cpnBrand: String?= null,
    @SerializedName("cpn_see")
    val cpnSee: String?= null
)
