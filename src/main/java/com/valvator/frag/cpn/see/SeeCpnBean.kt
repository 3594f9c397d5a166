/*
 * Holds one record read by Gson, with each property tied to its JSON key through SerializedName.
 * Every property is nullable and defaults to null, so a key missing from the response leaves null.
 * pic2 holds a list of strings, while pic1 holds a single string.
 */
package com.valvator.frag.cpn.see

import com.google.gson.annotations.SerializedName

data class SeeCpnBean(
    @SerializedName("brand") val  brand :String? = null,
    @SerializedName("city") val  city :String? = null,
    @SerializedName("desc") val  desc :String? = null,
    @SerializedName("district") val  district :String? = null,
    @SerializedName("enable") val  enable :Int? = null,
    @SerializedName("id") val  id :Int? = null,
    @SerializedName("pic1") val  pic1 :String? = null,
    @SerializedName("pic2") val  pic2 :List<String>? = null,
    @SerializedName("province") val  province :String? = null,
    @SerializedName("see") val  see :String? = null,
    @SerializedName("slogan") val  slogan :String? = null,
    @SerializedName("type") val  type :Int? = null,
    @SerializedName("create_time") val  createTime :String? = null,
    @SerializedName("verify") val  verify :Int? = null,
)
