/*
 * Holds one project category, read from JSON by Gson and stored by Room under its id.
 */
package com.valvator.frag.project

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * The pid field is what findCateListByPid filters on, and name falls back to a placeholder label
 * when the constructor gets no name.
 */
@Entity
data class ProjectCateBean(
    @SerializedName("desc") val desc: String? = null,
    @PrimaryKey
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String = "工程类型名",
    @SerializedName("pid") val pid: Int? = null,
    @SerializedName("sort") val sort: Int? = null,
    @SerializedName("status") val status: Int? = null
)
