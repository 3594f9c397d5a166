/*
 * Holds one parsed server reply whose payload is a single business record: registration details,
 * contact channels, coordinates, five picture slots, three video slots, daily and weekly counters,
 * and verification fields. Gson fills the envelope and the nested Data by matching each
 * @SerializedName key, so Kotlin property names can differ from the snake_case JSON keys. Neither
 * class has methods, so callers read values straight from the properties once parsing has
 * finished.
 */
package com.valvator.frag.login

import com.google.gson.annotations.SerializedName

/**
 * Gson model of a response envelope: code, msg and time sit beside the payload in data. Every
 * field is nullable with a null default, so a key missing from the JSON leaves null rather than
 * failing the parse. Callers must null-check every field.
 */
data class CpnPic(
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("data")
    val `data`: Data? = null,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("time")
    val time: Int? = null
) {
    /**
     * Payload record that Gson builds from the JSON object under "data". Properties typed Any?
     * accept whatever JSON type arrives, and Gson's default object adapter turns it into a plain
     * Java value: numbers become Double, so 3 reads back as 3.0, while objects become maps and
     * arrays become lists. Callers must check the runtime type before casting. The Int? properties
     * need whole numbers, so a fractional value like 1.5 fails the whole parse. lat and lng are
     * strings, so any distance or map work must parse them first, and a blank or non-numeric value
     * has to be handled. pic2 is the only picture slot that holds a list, whose entries may
     * themselves be null. updateTime is a String but createTime is Any?, so the two cannot be
     * compared directly. Data-class equality and hashCode cover every property, including the maps
     * and lists that Gson creates.
     */
    data class Data(
        @SerializedName("acc")
        val acc: Int? = null,
        @SerializedName("address")
        val address: Any? = null,
        @SerializedName("boss_id")
        val bossId: Int? = null,
        @SerializedName("brand")
        val brand: String? = null,
        @SerializedName("cate")
        val cate: Int? = null,
        @SerializedName("city")
        val city: Any? = null,
        @SerializedName("create_time")
        val createTime: Any? = null,
        @SerializedName("day_contact_count")
        val dayContactCount: Int? = null,
        @SerializedName("day_kai_count")
        val dayKaiCount: Any? = null,
        @SerializedName("delete_time")
        val deleteTime: Any? = null,
        @SerializedName("desc")
        val desc: String? = null,
        @SerializedName("district")
        val district: Any? = null,
        @SerializedName("email")
        val email: Any? = null,
        @SerializedName("enable_time")
        val enableTime: Any? = null,
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("kai_time")
        val kaiTime: Any? = null,
        @SerializedName("lat")
        val lat: String? = null,
        @SerializedName("licence_pic")
        val licencePic: Any? = null,
        @SerializedName("license")
        val license: Int? = null,
        @SerializedName("lng")
        val lng: String? = null,
        @SerializedName("phone")
        val phone: Any? = null,
        @SerializedName("pic1")
        val pic1: String? = null,
        @SerializedName("pic2")
        val pic2: List<String?>? = null,
        @SerializedName("pic3")
        val pic3: String? = null,
        @SerializedName("pic4")
        val pic4: String? = null,
        @SerializedName("pic5")
        val pic5: String? = null,
        @SerializedName("pri_location")
        val priLocation: Int? = null,
        @SerializedName("pri_user")
        val priUser: Any? = null,
        @SerializedName("province")
        val province: Any? = null,
        @SerializedName("pst")
        val pst: String? = null,
        @SerializedName("qq")
        val qq: String? = null,
        @SerializedName("reg_address")
        val regAddress: String? = null,
        @SerializedName("reg_business")
        val regBusiness: String? = null,
        @SerializedName("reg_cate")
        val regCate: Int? = null,
        @SerializedName("reg_date")
        val regDate: String? = null,
        @SerializedName("reg_name")
        val regName: String? = null,
        @SerializedName("reg_number")
        val regNumber: String? = null,
        @SerializedName("see_contact_time")
        val seeContactTime: Int? = null,
        @SerializedName("slogan")
        val slogan: String? = null,
        @SerializedName("status")
        val status: Int? = null,
        @SerializedName("type")
        val type: Int? = null,
        @SerializedName("update_time")
        val updateTime: String? = null,
        @SerializedName("user_id")
        val userId: Int? = null,
        @SerializedName("verify")
        val verify: Int? = null,
        @SerializedName("verify_admin")
        val verifyAdmin: Any? = null,
        @SerializedName("verify_msg")
        val verifyMsg: String? = null,
        @SerializedName("verify_time")
        val verifyTime: Any? = null,
        @SerializedName("video1")
        val video1: Any? = null,
        @SerializedName("video2")
        val video2: Any? = null,
        @SerializedName("video3")
        val video3: Any? = null,
        @SerializedName("website")
        val website: Any? = null,
        @SerializedName("week_contact_count")
        val weekContactCount: Int? = null,
        @SerializedName("week_kai_count")
        val weekKaiCount: Any? = null,
        @SerializedName("weixin")
        val weixin: String? = null
    )
}
