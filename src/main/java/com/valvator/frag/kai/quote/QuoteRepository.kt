/*
 * Wraps the quote endpoints of Net as suspend calls. Three of them parse a list through a Gson
 * TypeToken for List<QuoteBean>, and fetchQuote parses a single QuoteBean. Each returns Net's
 * result as is, and the view models treat null as no data.
 */
package com.valvator.frag.kai.quote

import com.google.gson.reflect.TypeToken
import com.valvator.common.net.Net

class QuoteRepository {
    /**
     * The anonymous TypeToken subclass keeps the QuoteBean element type, which a plain class
     * literal for List would lose.
     */
    suspend fun fetchPriceList(id: String): List<QuoteBean>? {
        return Net.fetchTypeData(
            "prc/getMyKaiQuoteListByKaiId",
            mapOf("id" to id), object : TypeToken<List<QuoteBean>>() {}.type
        )
    }

    suspend fun addQuote(id: String): List<QuoteBean>? {
        return Net.fetchTypeData(
            "prc/addQuoteByKaiId",
            mapOf("id" to id), object : TypeToken<List<QuoteBean>>() {}.type
        )
    }

    suspend fun fetchQuote(data: Map<String, String>): QuoteBean? {
        return Net.fetchBeanData(
            "prc/getMyKaiQuoteById",
            data, QuoteBean::class.java)
    }

    /**
     * Both arguments go through toString, so a null id or see is sent as "null".
     */
    suspend fun fetchSeeQuoteList(id: Int?, see: String?): List<QuoteBean>? {
        return Net.fetchTypeData(
            "prc/getSeeQuoteListByKaiId",
            mapOf("id" to id.toString(),"see" to see.toString()), object : TypeToken<List<QuoteBean>>() {}.type
        )
    }
}
