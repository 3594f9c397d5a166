package com.valvator.frag.home

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * 代办列表数据
 */
@Entity(tableName = "todo_list")
data class TodoListData (
        @SerializedName("ctid")
        var ctid: Int,//分类
        @PrimaryKey
        @SerializedName("id")
        var id:Int,// 代办主键
        @SerializedName("me")
        var me: String,//代办内容
        @SerializedName("sell")
        var sell: Int?, //二级明细->商品
        @SerializedName("service")
        var service: Int?,//二级明细->服务
        @SerializedName("todo")
        var todo: String//代办标题
        )
