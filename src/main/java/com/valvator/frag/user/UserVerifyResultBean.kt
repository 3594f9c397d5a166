/*
 * Gson model of a verification outcome: the pass flag, an optional message and the updated user
 * record.
 */
package com.valvator.frag.user

import com.google.gson.annotations.SerializedName
import com.valvator.frag.login.UserInfo

data class UserVerifyResultBean(
    @SerializedName("pass")
    val pass: Boolean = false,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("user")
    val user: UserInfo? = null,
)
