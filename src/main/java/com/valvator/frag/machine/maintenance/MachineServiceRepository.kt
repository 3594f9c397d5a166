/*
 * Wraps three calls to the machine_service endpoints. Each call builds a JSON body if needed and
 * lets Net send it and parse the reply into MyMachineServiceItemData. The nullable result from Net
 * is passed through unchanged.
 */
package com.valvator.frag.machine.maintenance

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.valvator.common.net.Net

class MachineServiceRepository {
    suspend fun createMachineServiceItem(cate:Int): List<MyMachineServiceItemData>? {
        val m = JsonObject()
        m.addProperty("cate", cate)
        // The anonymous TypeToken subclass keeps the List element type at runtime, so Gson can
        // parse a list of items. A plain class reference would lose that type through erasure.
        return Net.fetchTypeData<List<MyMachineServiceItemData>>(
            "machine_service/createMachineServiceItem", m,
            object : TypeToken<List<MyMachineServiceItemData>>() {}.type
        )
    }

    suspend fun fetchMachineServiceItemList(): List<MyMachineServiceItemData>? {
        return Net.fetchTypeData<List<MyMachineServiceItemData>>(
            "machine_service/myMachineServiceItemList",
            object : TypeToken<List<MyMachineServiceItemData>>() {}.type
        )
    }

    suspend fun globalRepairService(id: Int, key: String): MyMachineServiceItemData? {
        val m = JsonObject()
        m.addProperty("id", id)
        m.addProperty("key", key)
        // Only one object comes back here, so a class reference is enough for parsing.
        return Net.fetchBeanData("machine_service/globalRepairService", m, MyMachineServiceItemData::class.java)
    }
}
