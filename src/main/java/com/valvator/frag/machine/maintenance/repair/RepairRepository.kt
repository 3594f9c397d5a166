/*
 * Wraps two repair-service requests. Each one builds a JsonObject of arguments, calls
 * Net.fetchBeanData with an endpoint path and a bean class, and returns the nullable result as is.
 */
package com.valvator.frag.machine.maintenance.repair

import com.google.gson.JsonObject
import com.valvator.common.net.Net
import com.valvator.frag.user.contact.ContactBean

class RepairRepository {

    suspend fun findRepairList(cate: Int, mode: FindRepairViewModel.Mode): FindRepairData? {
        val args = JsonObject()
        args.addProperty("cate", cate)
        // The mode is sent as its value field, not its enum name.
        args.addProperty("mode", mode.value)
        return Net.fetchBeanData("machine_service/findRepairService", args, FindRepairData::class.java)
    }

    suspend fun fetchContact(id: Int, see: String): ContactBean? {
        val args = JsonObject()
        args.addProperty("id", id)
        // The see string comes from the listed item, and SeeRepairServiceFragment passes item.see
        // here together with its id.
        args.addProperty("see", see)
        return Net.fetchBeanData("machine_service/getRepairServiceContact", args, ContactBean::class.java)
    }

}
