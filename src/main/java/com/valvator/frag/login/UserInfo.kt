package com.valvator.frag.login

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection and can leave a non-null String such as mobile or token as null
 * when the JSON sends null. keyId has no SerializedName, so it keeps the Kotlin name as its JSON
 * key.
 */
@Entity
data class UserInfo(@PrimaryKey val keyId: Int = 1,
                    var admin: Int? = 0,
                    @SerializedName("cid") var cid: Int? = 0,
                    @SerializedName("id") var id: Int = 0,
                    @SerializedName("mobile") var mobile: String = "",
                    @SerializedName("weixin") var weixin: String? = "",
                    @SerializedName("qq") var qq: String? = "",
                    @SerializedName("email") var email: String? = null,
                    @SerializedName("mobile_verify") var mobileVerify: Int? = 0,
                    @SerializedName("name") var name: String? = "",
                    @SerializedName("person_verify") var personVerify: Int? = 0,
                    @SerializedName("pic1") var pic1: String? = "",
                    @SerializedName("sex") var sex: Int? = 1,
                    @SerializedName("token") var token: String = "",
                    @SerializedName("random") var random:String? = "",
                    @SerializedName("card_name") var cardName: String? = "",
                    @SerializedName("card_number") var cardNumber:String? = "")
