/*
 * Requests the URL with Net.appInfo and the given string map, then waits for the Response from a
 * synchronous execute().
 */
package com.valvator.common.net

suspend fun fetchRawWithData(url: String, data: Map<String, String>) =
    Net.netApi.fetch(url, Net.appInfo, data).execute()
