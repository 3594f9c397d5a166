/*
 * Posts a multipart body to the URL through netApi.uoload and returns the Response from a
 * synchronous execute().
 */
package com.valvator.common.net

import okhttp3.MultipartBody

suspend fun postPathFiles(url: String, requestBody: MultipartBody) =
    Net.netApi.uoload(url, requestBody).execute()
