package com.valvator.common.net

import com.valvator.R

const val DATABASE_NAME = "kaigao-db"

const val PRI_URL = "https://app.example/"

/**
 * Retrofit base path, so it has to end with a slash.
 */
const val BASE_URL = "${PRI_URL}gao/"

/**
 * The setting valvator.priUrl points the images at another server (the stand-in in stubs/).
 */
fun getFullImageUrl(url: String): String {
    return "${System.getProperty("valvator.priUrl", PRI_URL)}uploads/$url"
}

@JvmName("fullImageUrlOf")
fun String.getFullImageUrl(): String = getFullImageUrl(this)

@JvmField
val KaiGaoImagePlaceHolder = R.drawable.kaigao_icon
