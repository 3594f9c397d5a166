/*
 * Retrofit service in which each method posts to a URL given per call, so the base URL only
 * resolves relative paths. Form methods send their @FieldMap entries as a url-encoded form, which
 * CommonSignParamsInterceptor then extends with the common fields. Multipart, JsonObject and raw
 * bodies go through that interceptor's matching branches. All methods except fetchRawJson return a
 * Call that the caller must execute or enqueue; fetchRawJson suspends and returns the Response.
 */
package com.valvator.common.net

import com.google.gson.JsonObject
import okhttp3.RequestBody
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

interface FetchInterface {
    /**
     * The common fields are added by CommonSignParamsInterceptor, so these carry only the call's
     * own data; a call without data still sends a form body for them.
     */
    fun fetchRaw(url: String): Call<ResultRaw> = fetchRaw(url, emptyMap())

    @FormUrlEncoded
    @POST
    fun fetchRaw(@Url url: String, @FieldMap data: Map<String, String>): Call<ResultRaw>

    @FormUrlEncoded
    @POST
    fun fetchRawWithBean(@Url url: String, @FieldMap data: Map<String, String>): Call<ResultRaw>

    @POST
    fun postPathFiles(@Url url: String, @Body body: MultipartBody): Call<ResultRaw>

    @POST
    suspend fun fetchRawJson(@Url url: String, @Body json: JsonObject): Response<ResultRaw>

    @FormUrlEncoded
    @POST
    fun fetch(@Url url: String, @FieldMap appInfo: Map<String, String>): Call<ResultRaw>

    /**
     * The id field is sent in the same form as the appInfo entries.
     */
    @FormUrlEncoded
    @POST
    fun fetch(@Url url: String, @FieldMap appInfo: Map<String, String>, @Field("id") id: Int):
            Call<ResultRaw>

    /**
     * Both maps and the id are merged into one form; Retrofit converts the Any values to strings,
     * by default with toString().
     */
    @FormUrlEncoded
    @POST
    fun fetch(
        @Url url: String,
        @FieldMap appInfo: Map<String, String>,
        @Field("id") id: Int,
        @FieldMap data: Map<String, Any>,
    ): Call<ResultRaw>

    @FormUrlEncoded
    @POST
    fun fetch(
        @Url url: String,
        @FieldMap appInfo: Map<String, String>,
        @FieldMap data: Map<String, String>,
    ): Call<ResultRaw>

    @POST
    fun fetch(@Url url: String, @Body json: JsonObject): Call<ResultRaw>

    @POST
    fun uoload(@Url url: String, @Body body: RequestBody): Call<ResultRaw>


    @POST
    fun fetch(@Url url: String, @Body body: RequestBody): Call<ResultRaw>
}
