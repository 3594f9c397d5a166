/*
 * Loads need data over the network through the shared Net helper. fetchSeeNeedList goes through
 * the Retrofit interface SeeNeedApi and hands its Call to Net.fetchResult. fetchSeeNeedById
 * instead posts a string map to a path via Net.fetchBeanData.
 */
package com.valvator.frag.need.see

import com.valvator.common.net.FetchResult
import com.valvator.common.net.Net
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

class SeeNeedRepository {
  val api = Net.getLink(SeeNeedApi::class.java)

  suspend fun fetchSeeNeedList(
      cate: Int,
      mode: Int,
      radius: Int?,
      addId: Int?,
      addKey: String?
  ): FetchResult<SeeNeedMsgBean>? =
      Net.fetchResult(api.fetchSeeNeedList(cate, mode, radius, addId, addKey))

  /**
   * Kotlin's toString turns a null id or see into the text "null" before it is put in the map.
   */
  suspend fun fetchSeeNeedById(id: Int?, see: String?): SeeNeedBean? =
      Net.fetchBeanData(
          "need/seekSeeNeedById",
          mapOf("id" to id.toString(), "see" to see.toString()),
          SeeNeedBean::class.java)

  interface SeeNeedApi {
    @POST("need/getFindNeedListNearby")
    @FormUrlEncoded
    fun fetchSeeNeedList(
        @Field("cate") cate: Int,
        @Field("mode") mode: Int?,
        @Field("radius") radius: Int?,
        @Field("aid") addId: Int?,
        @Field("key") addKey: String?
    ): Call<FetchResult<SeeNeedMsgBean>>
  }
}
