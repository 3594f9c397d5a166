/*
 * Retrofit service declaring a GET of match/listMatch that yields a ListData.
 */
package com.valvator.part.list.main

import retrofit2.Call
import retrofit2.http.GET

interface ListStructure {
    @GET("match/listMatch")
    fun fetchListStructure(): Call<ListData>
}
