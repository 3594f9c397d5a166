/*
 * Price record that serves as both the Gson model for the server price list and the Room row of
 * table m_price keyed by id, and is passed through Parcel by hand-written code.
 */
package com.valvator.frag.pay

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

@Entity(tableName = "m_price")
data class PriceBeanData(
    @SerializedName("cate")
    val cate: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("cid")
    val cid: Int? = null,
    @SerializedName("desc")
    val desc: String? = null,
    @PrimaryKey
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("price")
    val price: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cate)
        parcel.writeString(title)
        // A nullable Int is written as a flag, 0 for null or 1 followed by the value, so cid 5
        // writes 1 then 5 and a null cid writes 0 alone.
        if (cid == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(cid)
        }
        parcel.writeString(desc)
        parcel.writeInt(id)
        parcel.writeString(name)
        if (price == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(price)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PriceBeanData> {
        override fun createFromParcel(parcel: Parcel): PriceBeanData {
            // Reads must follow the exact write order in writeToParcel; a shift in either would
            // read a flag as a value.
            val cate = parcel.readString()
            val title = parcel.readString()
            val cid = if (parcel.readInt() == 0) null else parcel.readInt()
            val desc = parcel.readString()
            val id = parcel.readInt()
            val name = parcel.readString()
            val price = if (parcel.readInt() == 0) null else parcel.readInt()
             return PriceBeanData(cate, title, cid, desc, id, name, price)
        }

        override fun newArray(size: Int): Array<PriceBeanData?> {
            return arrayOfNulls(size)
        }
    }
}
