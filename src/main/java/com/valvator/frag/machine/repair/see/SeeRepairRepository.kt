/*
 * Wraps three server calls for repair needs. Each builds a JSON body, sends it through
 * Net.fetchBeanData to its own path and parses the reply into the given class, passing a null
 * reply straight back to the caller.
 */
package com.valvator.frag.machine.repair.see

import com.google.gson.JsonObject
import com.valvator.common.net.Net
import com.valvator.frag.machine.MachineBean
import com.valvator.frag.user.contact.ContactBean

class SeeRepairRepository{

    suspend fun fetchSeeRepairList(cate: Int, mode:String,radius:Int?): SeeRepairData? {

        val json = JsonObject()
        json.addProperty("cate",cate)
        json.addProperty("mode",mode)
        // Gson writes a null radius as JSON null, so the key is always present. Only the near
        // button passes a value.
        json.addProperty("radius",radius)
        return Net.fetchBeanData(
            url = "repair/getSeeRepairNeedList",
            jsonData = json,
            clazz = SeeRepairData::class.java
        )
    }

    //从查看机器需求查看机器
    suspend fun fetchSeeRepairMachine(id: Int, see: String?): MachineBean? {

        val json = JsonObject()
        json.addProperty("id",id)
        // see comes from the RepairData item and is likewise sent as JSON null when absent.
        json.addProperty("see",see)
        return Net.fetchBeanData(
                url = "repair/getSeeRepairMachine",
                jsonData = json,
                clazz = MachineBean::class.java
        )
    }

    //从查看机器需求查看机主
    suspend fun fetchSeeRepairContact(id: Int, see: String?): ContactBean? {

        val json = JsonObject()
        json.addProperty("id",id)
        json.addProperty("see",see)
        return Net.fetchBeanData(
            url = "repair/getSeeRepairContact",
            jsonData = json,
            clazz = ContactBean::class.java
        )
    }
}
