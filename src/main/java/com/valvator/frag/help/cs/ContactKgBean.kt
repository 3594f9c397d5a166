/*
 * Carries contact channels read from JSON by Gson; each field maps to the key in its annotation
 * and stays null when that key is absent.
 */
package com.valvator.frag.help.cs

import com.google.gson.annotations.SerializedName

data class ContactKgBean (

    @SerializedName("email")
    val email: String ?= null,

    @SerializedName("mobile")
    val mobile: String ?= null,

    @SerializedName("qq")
    val qq: String ?= null,

    @SerializedName("website")
    val website: String ?= null,

    @SerializedName("weixin")
    val weixin: String ?= null
)
