/*
 * Gson shape of a list response: status code, message, time and a list of Data items. Data is both
 * a parsed item and a Room entity in table ListDataDB. Each field has matching serialized and
 * column names. The adapter also uses a Data record as a template whose field values name the JSON
 * keys to read for each cell. Most text fields default to null, but main and listName default to
 * "".
 */
package com.valvator.part.list.main

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.valvator.common.converter.RoomConverter
import com.google.gson.annotations.SerializedName

data class ListData(
        @SerializedName("code")
        var code: Int = 0, // 1
        @SerializedName("list")
        var data: List<Data> = listOf(),
        @SerializedName("msg")
        var msg: String = "", // ok
        @SerializedName("time")
        var time: Int = 0
) {
    /**
     * id is a primary key with autoGenerate off, so records left at the default 0 share one key
     * and replace each other under insertAll.
     */
    @Entity(tableName = "ListDataDB")
    @TypeConverters(RoomConverter::class)
    data class Data(
            @SerializedName("alert")
            @ColumnInfo(name="alert")
            var alert: String?=null, // 358260
            @SerializedName("desc")
            @ColumnInfo(name="desc")
            var desc: String? =null, // 番茄 / 小吃 / 把淀粉质、蛋白质等食物转化为蔗糖、麦芽糖、糊精、氨基酸等在口腔内刺激味蕾产生不同程度的甜味
            @SerializedName("flag")
            @ColumnInfo(name="flag")
            var flag: String? =null, // 1
            @SerializedName("icon")
            @ColumnInfo(name="icon")
            var icon: String? =null,
            @SerializedName("id")
            @ColumnInfo(name="id")
            @PrimaryKey(autoGenerate = false)
            var id: Int=0,
            @SerializedName("info")
            @ColumnInfo(name="info")
            var info: String? =null, // 175
            @SerializedName("lable")
            @ColumnInfo(name="lable")
            var lable: String? =null, // 凝聚本源 聚合天地
            @SerializedName("list_id")
            @ColumnInfo(name="list_id")
            var listId: Int=0,
            @SerializedName("listName")
            @ColumnInfo(name="listName")
            var listName: String="" ,
            @SerializedName("main")
            @ColumnInfo(name="main")
            var main: String?="", // 番茄炒蛋 [两面黄] 西红柿炒鸡蛋
            @SerializedName("msg")
            @ColumnInfo(name="msg")
            var msg: String? =null // 微甜
    )

}
