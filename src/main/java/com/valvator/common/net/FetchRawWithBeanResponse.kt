/*
 * Requests the URL with Net.appInfo plus a string map and returns the Response from a synchronous
 * execute().
 */
package com.valvator.common.net

suspend fun fetchRawWithBean(url: String, dataMap: Map<String, String>) =
    Net.netApi.fetch(url, Net.appInfo, dataMap).execute()
