/*
 * Holds one contact's details; every field is nullable with a null default, so a key missing from
 * the JSON leaves that field null.
 */
package com.valvator.frag.user.contact

import com.google.gson.annotations.SerializedName

data class ContactBean(
    @SerializedName("email") val email: String? = null,
    @SerializedName("mobile") val mobile: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("qq") val qq: String? = null,
    @SerializedName("weixin")val weixin: String? = null
)
