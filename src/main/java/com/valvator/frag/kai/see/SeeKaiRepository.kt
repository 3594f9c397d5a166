/*
 * Routes each call to a gao endpoint through Net: one list request and four single-bean requests,
 * each passing the caller's map unchanged.
 */
package com.valvator.frag.kai.see

import com.google.gson.reflect.TypeToken
import com.valvator.common.net.Net
import com.valvator.frag.user.contact.ContactBean

class SeeKaiRepository {
    suspend fun fetchSeeKaiList(data: Map<String, String>): List<SeeKaiBean>? {
        return Net.fetchTypeData(
            "gao" + "/getSeeKaiList",
            data,
            object : TypeToken<List<SeeKaiBean>>() {}.type
        )
    }

    suspend fun fetchDelay(data: Map<String, String>): SeeKaiBean? {
        return Net.fetchBeanData("gao" + "/rspRead", data, SeeKaiBean::class.java)
    }

    suspend fun fetchFine(data: Map<String, String>): SeeKaiBean? {
        return Net.fetchBeanData("gao" + "/rspInvite", data, SeeKaiBean::class.java)
    }

    suspend fun fetchBad(data: Map<String, String>): SeeKaiBean? {
        return Net.fetchBeanData("gao" + "/rspBad", data, SeeKaiBean::class.java)
    }

    /**
     * Unlike the other three single requests, this one parses a ContactBean rather than a
     * SeeKaiBean.
     */
    suspend fun fetchGood(data: Map<String, String>): ContactBean? {
        return Net.fetchBeanData("gao" + "/rspContact", data, ContactBean::class.java)
    }
}
