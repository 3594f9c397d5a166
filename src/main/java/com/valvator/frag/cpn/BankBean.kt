/*
 * Gson-mapped bank details holding the account, branch and bank name, each of which may be null.
 */
package com.valvator.frag.cpn

import com.google.gson.annotations.SerializedName

data class BankBean(
    // 对公账户
    @SerializedName("account")
    val account: String? = null,
    // 开户支行
    @SerializedName("branch")
    val branch: String? = null,
    // 开户银行
    @SerializedName("name")
    val name: String? = null
)
