/*
 * Holds one record that Gson parses from JSON, with category, project, need, feedback and
 * cover-image details. Each snake_case JSON key maps to its camelCase property through
 * SerializedName. Every field is read-only, and pic2 takes a JSON array of strings while pic1
 * takes a single string.
 */
package com.valvator.frag.kai.see

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor that Gson
 * can call. A key missing from the JSON then keeps its default: null for all fields except send,
 * which stays false. As a data class, equality and copy cover all 28 properties.
 */
data class SeeKaiBean(
    //分类名
    @SerializedName("cate_name")
    val cateName: String? = null,
    //灵感描述
    @SerializedName("desc")
    val desc: String? = null,
    //反馈留言内容
    @SerializedName("rsp_msg")
    val rspMsg: String? = null,
    @SerializedName("first")
    val first: Int? = null,
    @SerializedName("flag")
    val flag: String? = null,
    @SerializedName("global")
    val global: Int? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("need_key")
    val needKey: String? = null,
    //需求名
    @SerializedName("need_name")
    val needName: String? = null,
    @SerializedName("nid")
    val nid: Int? = null,
    //封面图url
    @SerializedName("pic1")
    val pic1: String? = null,
    @SerializedName("pic2")
    val pic2: List<String>? = null,
    @SerializedName("pid")
    val pid: Int? = null,
    //项目分类名
    @SerializedName("prj_cate_name")
    val prjCateName: String? = null,
    @SerializedName("prj_key")
    val prjKey: String? = null,
    //项目名
    @SerializedName("prj_name")
    val prjName: String? = null,
    @SerializedName("rsp")
    val rsp: Int? = null,
    //反馈时间
    @SerializedName("rsp_time")
    val rspTime: String? = null,
    //反馈人ID
    @SerializedName("rsp_uid")
    val rspUid: Int? = null,
    @SerializedName("see")
    val see: String? = null,
    //是否已发送
    @SerializedName("send")
    val send: Boolean = false,
    //灵感发送时间
    @SerializedName("send_time")
    val sendTime: String? = null,
    @SerializedName("cid")
    val cid: Int? = null,
    @SerializedName("cpn_brand")
    val cpnBrand: String? = null,
    @SerializedName("cpn_see")
    val cpnSee: String? = null,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("uid")
    val uid: Int? = null
)
