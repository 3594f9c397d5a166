/*
 * Runs any prepared Retrofit Call synchronously, and since a Retrofit Call can be executed only
 * once, passing a used one throws.
 */
package com.valvator.common.net

import retrofit2.Call

suspend fun fetchResult(call: Call<*>) = call.execute()
