/*
 * Describes one category record that is both a Gson model and a Room row in the "cate" table, with
 * each field bound to its snake_case JSON key and id as the key column. Most server fields are
 * nullable because a response may omit them, while favorite has no @SerializedName, so Gson
 * matches it by its own name.
 */
package com.valvator.frag.cate

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "cate")
data class CateData(
    @SerializedName("action")
    var action: String? = null,
    @SerializedName("create_time")
    var createTime: Long? = null,

    @SerializedName("delete_time")
    var deleteTime: Long? = null,

    @SerializedName("desc")
    var desc: String? = null,

    @SerializedName("disabled")
    var disabled: Int? = null,

    @PrimaryKey
    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("name")
    var name: String = "",

    @SerializedName("pid")
    var pid: Int = 0,

    @SerializedName("sell")
    var sell: Int? = null,

    @SerializedName("service")
    var service: Int? = null,

    @SerializedName("sort")
    var sort: Int? = null,

    @SerializedName("status")
    var status: Int = 0,

    @SerializedName("update_time")
    var updateTime: Long? = null,
    var favorite: Boolean = false
)
