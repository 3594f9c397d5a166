/*
 * Fetches the help contact details and the video guide list through Net. Each call suspends until
 * the response is parsed, and either result may be null.
 */
package com.valvator.frag.help

import com.google.gson.reflect.TypeToken
import com.valvator.common.net.Net
import com.valvator.frag.help.cs.ContactKgBean
import com.valvator.frag.help.guide.VideoGuideData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HelpRepository {
    suspend fun fetchKgContack(): ContactKgBean? {
        return withContext(Dispatchers.IO) {
            Net.fetchBeanData("help/contact", ContactKgBean::class.java)
        }
    }


    suspend fun fetchVideoGuide(): List<VideoGuideData>? {
        // A TypeToken keeps the List's element type, which a plain class literal would lose.
        val type = object : TypeToken<List<VideoGuideData>>() {}.type
        return Net.fetchTypeData("help/getVideoGuide", type)
    }
}
