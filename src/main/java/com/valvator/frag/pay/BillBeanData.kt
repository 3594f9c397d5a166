/*
 * Gson model of a payment bill. The constructor requires key and id, and every other field
 * defaults to null.
 */
package com.valvator.frag.pay

import com.google.gson.annotations.SerializedName

/**
 * All fields are read-only vals, so an updated bill has to be built as a new instance, for example
 * with copy().
 */
data class BillBeanData(
        @SerializedName("amount")
        val amount: Int? = null,
        @SerializedName("key")
        val key: String,  //需要支付服务的Service
        @SerializedName("cate")
        val cate: Int? = null,
        @SerializedName("cid")
        val cid: Int? = null,
        @SerializedName("desc")
        val desc: String? = null,
        @SerializedName("expire")
        val expire: Int? = null,
        @SerializedName("id")
        val id: Int,  //是存储需要支付的内容的ID
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("pay")
        val pay: Int? = null,
        @SerializedName("result")
        val result: Int? = null,
        @SerializedName("status")
        val status: Int? = null,
        @SerializedName("coin")
        val coin: Int? = null)
