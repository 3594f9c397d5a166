/*
 * RepairData holds one repair record, with location, machine, picture and status details, that
 * Gson fills from JSON and that Android can pass between components as a Parcelable. writeToParcel
 * flattens the fields into a Parcel in a fixed order, and the Parcel constructor, called through
 * CREATOR, reads them back in that same order. Because Parcel values carry no names, the write and
 * read sequences must stay in step field by field.
 */
package com.valvator.frag.machine.repair

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Each property maps to the JSON key in its SerializedName. Only id is non-nullable, so every
 * other field can be absent or null.
 */
data class RepairData(
        @SerializedName("adcode")
    val adcode: String? = "",
        @SerializedName("address")
    val address: String? = "",
        @SerializedName("cid")
    val cid: Int? = 0,
        @SerializedName("city")
    val city: String? = "",
        @SerializedName("citycode")
    val citycode: String? = "",
        @SerializedName("country")
    val country: String? = "",
        @SerializedName("create_time")
    val createTime: String? = "",
        @SerializedName("desc")
    val desc: String? = "",
        @SerializedName("district")
    val district: String? = "",
        @SerializedName("flag")
    val flag: String? = null,
        @SerializedName("global")
    val global: Int? = null,
        @SerializedName("id")
    val id: Int = 0,
        @SerializedName("key")
    val key: String? = null,
        @SerializedName("lat")
    val lat: Double? = null,
        @SerializedName("lng")
    val lng: Double? = null,
        @SerializedName("mach")
    val mach: Int? = 0,
        @SerializedName("name")
    val name: String? = "",
        @SerializedName("pic1")
    val pic1: String? = null,
        @SerializedName("pic2")
    val pic2: List<String>? = null,
        @SerializedName("province")
    val province: String? = "",
        @SerializedName("see")
    val see: String? = null,
        @SerializedName("status")
    val status: Int? = 0,
        @SerializedName("uid")
    val uid: Int? = 0,
        @SerializedName("update_time")
    val updateTime: String? = null ,
        @SerializedName("cate")
        val cate: Int? = null,
        @SerializedName("distance")
        val distance: Int? = null ,
        @SerializedName("machine_brand")
        val machineBrand: String? = null ,
        @SerializedName("machine_model")
        val machineModel: String? = null ,
        @SerializedName("brand")
        val brand: String? = null
): Parcelable {
    // Reads fields by position, so each read here must match the type and order of the matching
    // write in writeToParcel. For each nullable number, the marker read first decides whether a
    // value follows or null is used. All arguments are passed explicitly, so the declared defaults
    // such as "" are not applied here; a field written as null comes back null.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if(parcel.readInt()!=0) { parcel.readInt() } else { null },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if(parcel.readInt()!=0) { parcel.readInt() } else { null },
        parcel.readInt(),
        parcel.readString(),
        if(parcel.readInt()!=0) { parcel.readDouble() } else { null },
        if(parcel.readInt()!=0) { parcel.readDouble() } else { null },
        if(parcel.readInt()!=0) { parcel.readInt() } else { null },
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        if(parcel.readInt()!=0) { parcel.readInt() } else { null },
        if(parcel.readInt()!=0) { parcel.readInt() } else { null },
        parcel.readString(),
        if(parcel.readInt()!=0) { parcel.readInt() } else { null },
        if(parcel.readInt()!=0) { parcel.readInt() } else { null },
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    // Nullable numbers are written as a presence marker (1 or 0) followed by the value when present
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The writes start with adcode and end with brand. A new field must be added at the same
        // position here and in the Parcel constructor.
        parcel.writeString(adcode)
        parcel.writeString(address)
        // For example, cid = 5 writes 1 then 5, and cid = null writes only 0, which the
        // constructor reads back as null.
        if(cid!=null) {
            parcel.writeInt(1)
            parcel.writeInt(cid)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(city)
        parcel.writeString(citycode)
        parcel.writeString(country)
        parcel.writeString(createTime)
        parcel.writeString(desc)
        parcel.writeString(district)
        parcel.writeString(flag)
        if(global!=null) {
            parcel.writeInt(1)
            parcel.writeInt(global)
        } else {
            parcel.writeInt(0)
        }
        // id is non-nullable, so it is written without a marker, and the constructor reads it with
        // a single readInt.
        parcel.writeInt(id)
        parcel.writeString(key)
        // lat and lng are written as doubles after their marker, matching the readDouble calls in
        // the constructor.
        if(lat!=null) {
            parcel.writeInt(1)
            parcel.writeDouble(lat)
        } else {
            parcel.writeInt(0)
        }
        if(lng!=null) {
            parcel.writeInt(1)
            parcel.writeDouble(lng)
        } else {
            parcel.writeInt(0)
        }
        if(mach!=null) {
            parcel.writeInt(1)
            parcel.writeInt(mach)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(name)
        parcel.writeString(pic1)
        // writeStringList and createStringArrayList work as a pair, so a null pic2 comes back as
        // null rather than an empty list.
        parcel.writeStringList(pic2)
        parcel.writeString(province)
        parcel.writeString(see)
        if(status!=null) {
            parcel.writeInt(1)
            parcel.writeInt(status)
        } else {
            parcel.writeInt(0)
        }
        if(uid!=null) {
            parcel.writeInt(1)
            parcel.writeInt(uid)
        } else {
            parcel.writeInt(0)
        }

        // updateTime falls between the uid and cate markers, which is the same position it takes
        // in the constructor's read order.
        parcel.writeString(updateTime)

        if(cate!=null) {
            parcel.writeInt(1)
            parcel.writeInt(cate)
        } else {
            parcel.writeInt(0)
        }
        if(distance!=null) {
            parcel.writeInt(1)
            parcel.writeInt(distance)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(machineBrand)
        parcel.writeString(machineModel)
        parcel.writeString(brand)

    }

    // Returning 0 declares that the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Android looks up this CREATOR to rebuild RepairData instances from a Parcel, and it does so
    // through the Parcel constructor.
    companion object CREATOR : Parcelable.Creator<RepairData> {
        override fun createFromParcel(parcel: Parcel): RepairData {
            return RepairData(parcel)
        }

        /**
         * Returns an array filled with nulls, which the framework then fills with rebuilt
         * instances.
         */
        override fun newArray(size: Int): Array<RepairData?> {
            return arrayOfNulls(size)
        }
    }
}
