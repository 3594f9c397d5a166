/*
 * Room type converter that stores a nullable list of strings as one JSON text column and reads it
 * back, with null mapping to null in both directions.
 */
package com.valvator.common.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 *  Pics 转 String 用于存储数据
 */
class RoomConverter {

    @TypeConverter
    fun picArrayToString(pics: List<String>?): String? {
        return if (pics == null) null else Gson().toJson(pics)
    }

    @TypeConverter
    fun stringToPicArray(pics: String?): List<String>? {
        return if (pics == null) null else Gson().fromJson(
            pics,
            object : TypeToken<List<String>>() {

            }.type)
    }
}
