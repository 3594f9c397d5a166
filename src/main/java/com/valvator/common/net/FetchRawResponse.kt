/*
 * Requests the URL with Net.appInfo and returns Retrofit's Response, because execute() runs the
 * call synchronously on the caller's thread.
 */
package com.valvator.common.net

suspend fun fetchRawResponse(url: String) =
    Net.netApi.fetch(url, Net.appInfo).execute()
