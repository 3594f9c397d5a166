/*
 * Sends a Gson JsonObject to the URL without Net.appInfo and returns the Response from a
 * synchronous execute().
 */
package com.valvator.common.net

import com.google.gson.JsonObject

suspend fun fetchRawWithJson(url: String, json: JsonObject) =
    Net.netApi.fetch(url, json).execute()
