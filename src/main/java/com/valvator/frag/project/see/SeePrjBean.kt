/*
 * Holds one project record that Gson fills from JSON through the SerializedName keys;
 * SeeProjectFragment reads it to build its display cells and passes cid and cpnSee on when
 * navigating.
 */
package com.valvator.frag.project.see

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a record can be built from JSON that lacks any key; missing
 * strings and lists stay null, id and cid fall back to 0, and cpnSee is never null.
 */
data class SeePrjBean(
        @SerializedName("brand")
        val brand: String? = null,
        @SerializedName("city")
        val city: String? = null,
        @SerializedName("create_time")
        val createTime: String? = null,
        @SerializedName("desc")
        val desc: String? = null,
        @SerializedName("district")
        val district: String? = null,
        @SerializedName("enable")
        val enable: String? = null,
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("pic1")
        val pic1: String? = null,
        @SerializedName("pic2")
        val pic2: List<String>? = null,
        @SerializedName("prjcatename")
        val prjcatename: String? = null,
        @SerializedName("province")
        val province: String? = null,
        @SerializedName("see")
        val see: String? = null,
        @SerializedName("status")
        val status: Int? = null,
        @SerializedName("update")
        val update: String? = null,
        @SerializedName("cid")
        val cid: Int = 0,
        @SerializedName("cpnsee")
        val cpnSee: String = ""
)
