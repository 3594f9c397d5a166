/*
 * Gson-mapped reply carrying an optional list of RepairData records, a message and a radius; every
 * field defaults to null.
 */
package com.valvator.frag.machine.repair.see

import com.google.gson.annotations.SerializedName
import com.valvator.frag.machine.repair.RepairData

data class SeeRepairData(@SerializedName("list")
                         val list: List<RepairData>? = null, @SerializedName("msg") val msg: String? = null, @SerializedName("radius") val radius: Int? = null)
