/*
 * Gson-mapped record of a bank transfer, holding the bank, account number, amount as text and
 * reason.
 */
package com.valvator.frag.cpn

import com.google.gson.annotations.SerializedName

/**
 * Only cid and mutable lack defaults, so Kotlin callers must always supply them; every other field
 * may be omitted and stays null.
 */
data class BankGetMoneyDate(
    // 开户银行
    @SerializedName("bank")
    val bank: String? = null,
    // 开户支行
    @SerializedName("branch")
    val branch: String? = null,
    /**
     * 转账原因
     */
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("cid")
    val cid: Int,
    @SerializedName("id")
    val id: Int? = null,
    /**
     * 金额
     */
    @SerializedName("money")
    val money: String? = null,
    /**
     * 账号
     */
    @SerializedName("number")
    val number: String? = null,
    /**
     * 是否可以修改
     */
    @SerializedName("mutable")
    val mutable: Boolean,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("uid")
    val uid: Int? = null,
)
