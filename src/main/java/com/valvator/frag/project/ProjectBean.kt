/*
 * Holds one project, both as a Gson object whose JSON keys come from each SerializedName and as a
 * Room table row keyed by id. Every field has a default, so any of them can be left out when
 * building one, and id falls back to 0. Because the DAO saves with REPLACE, a project saved with
 * an id already stored overwrites that whole row.
 */
package com.valvator.frag.project

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * The table takes the class name, ProjectBean, which the DAO queries use. The adapter and
 * findEnable both treat only enable == 1 as enabled, so a null enable counts as not enabled.
 */
@Entity
data class ProjectBean constructor(
    @SerializedName("key") val key: String? = null,
    @SerializedName("see") val see: String? = null,
    @SerializedName("adcode") val adcode: String? = null,
    // 详细地址
    @SerializedName("address") val address: String? = null,
    @SerializedName("cate_id") val cateId: Int? = null,
    @SerializedName("cid") val cid: Int? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("citycode") val citycode: String? = null,
    @SerializedName("count") val count: Int? = null,
    @SerializedName("desc") val desc: String? = null,
    @SerializedName("district") val district: String? = null,
    @SerializedName("enable") val enable: Int? = null,
    @PrimaryKey
    @SerializedName("id") val id: Int = 0,
    // 经纬度
    @SerializedName("lat") val lat: String? = null,
    @SerializedName("lng") val lng: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("pic1") val pic1: String? = null,
    @SerializedName("pic2") val pic2: List<String>? = null,
    @SerializedName("province") val province: String? = null,
    @SerializedName("pst") val pst: String? = null,
    @SerializedName("status") val status: Int? = null,
    @SerializedName("uid") val uid: Int? = null,
    @SerializedName("update_time") val updateTime: String? = null
)
