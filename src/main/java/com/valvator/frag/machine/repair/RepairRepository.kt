/*
 * Wraps the repair endpoints as suspend calls through Net, each returning the parsed result or
 * null. Calls that act on one repair or machine send a JSON body holding its id and key. The list
 * call sends no body. It is parsed with a TypeToken so the generic List<RepairData> type survives
 * erasure.
 */
package com.valvator.frag.machine.repair

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.valvator.common.net.Net
import com.valvator.frag.machine.MachineBean

class RepairRepository {
    /**
     * Sends the machine's id and key and returns the repair need the server creates for it.
     */
    suspend fun createRepairNeed(item: MachineBean): RepairData? {
        val json=JsonObject()
        json.addProperty("id", item.id)
        json.addProperty("key", item.key)

        return Net.fetchBeanData("repair/newRepair", json, RepairData::class.java)
    }

    suspend fun fetchMyRepairList():List<RepairData>? {
      return Net.fetchTypeData<List<RepairData>>("repair/getMyRepairList", object : TypeToken<List<RepairData>>() {}.type)
    }

    suspend fun globalRepairService(id:Int?, key:String?): RepairData? {
        val json=JsonObject()
        // Gson stores a null id or key as JSON null, so the property is sent rather than left out.
        json.addProperty("id", id)
        json.addProperty("key", key)

        return Net.fetchBeanData("repair/doGlobal", json, RepairData::class.java)
    }

    suspend fun finish(id:Int?, key:String?): RepairData? {
        val json=JsonObject()
        json.addProperty("id", id)
        json.addProperty("key", key)

        return Net.fetchBeanData("repair/finish", json, RepairData::class.java)
    }

    suspend fun cancel(id:Int?, key:String?): RepairData? {
        val json=JsonObject()
        json.addProperty("id", id)
        json.addProperty("key", key)

        return Net.fetchBeanData("repair/cancel", json, RepairData::class.java)
    }

    /**
     * Unlike the other calls, id must be non-null here. The reply is parsed as a MachineBean, not
     * a RepairData.
     */
    suspend fun getMyRepairMachine(id:Int, key:String?): MachineBean? {
        val json=JsonObject()
        json.addProperty("id", id)
        json.addProperty("key", key)

        return Net.fetchBeanData("repair/getMyRepairMachine", json, MachineBean::class.java)
    }


}
