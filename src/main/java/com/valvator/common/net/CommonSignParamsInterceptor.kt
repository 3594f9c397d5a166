/*
 * OkHttp interceptor that merges the key/value pairs from Net.appInfo() into the body of each POST
 * request before passing it down the chain. It first logs the current location state, then picks a
 * strategy by body type. A missing body becomes a form of just the common fields. Form and
 * multipart bodies are rebuilt with the original entries followed by the common ones. Any other
 * body with a content type is parsed as a JSON object, and the fields are put into it. Requests
 * with other methods pass through unchanged.
 */
package com.valvator.common.net

import android.util.Log
import com.valvator.KaiGaoApp
import com.valvator.PublicData
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 *  添加网络请求公共参数
 */
class CommonSignParamsInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBuilder = request.newBuilder()
        // Kept apart because the builder's body is replaced below, while the original entries
        // still have to be copied from it.
        val requestBody = request.body

// 获取高德定位数据
        Timber.i("lastKnownLocation===" + KaiGaoApp.amapLocation.lastKnownLocation())
        // Location state is only logged here and does not change the request; KaiGaoInterceptors
        // is the one that puts it into headers.
        Log.d("CommonSignParamsInterceptor", "amap=" + PublicData.locMsg)
        if (!PublicData.locStatus) {
            Timber.e("定位失败")
        } else {
            Timber.i(PublicData.loc.toString())
        }
        Log.d("CommonSignParamsInterceptor", request.method)
        // Only POST bodies are rewritten; every other method reaches the final proceed call with
        // the request untouched.
        if ("POST" == request.method) {
            // A POST with no body at all gets a new form body holding only the common fields.
            if (requestBody == null) {
                //FormBody为空的情况 下添加公共参数
                val bodyBuilder = FormBody.Builder()
                val commonParams: Map<String, String> = Net.appInfo()
                for ((key, value) in commonParams) {
                    bodyBuilder.add(key, value)
                }
                val formBody = bodyBuilder.build()
                // Using method() keeps the original method name on the rebuilt request.
                requestBuilder.method(request.method, formBody)
            } else {
                if (requestBody is FormBody) {
                    //FormBody的情况
                    val bodyBuilder = FormBody.Builder()

                    //添加原请求体
                    val formBody: FormBody = requestBody
                    val size = formBody.size
                    for (i in 0 until size) {
                        // addEncoded copies names and values exactly as they are already encoded,
                        // so they are not percent-encoded twice; the common fields go through add
                        // and are encoded once.
                        bodyBuilder.addEncoded(formBody.encodedName(i), formBody.encodedValue(i))
                    }

                    //添加公共参数
                    val commonParams: Map<String, String> = Net.appInfo()
                    // Common fields are appended after the caller's own, so a key present in both
                    // is sent twice rather than overwritten.
                    for ((key, value) in commonParams) {
                        bodyBuilder.add(key, value)
                    }
                    requestBuilder.method(request.method, bodyBuilder.build())
                } else if (requestBody is MultipartBody) {
                    val multipartBodyBuilder = MultipartBody.Builder()
                    val multipartBody: MultipartBody = requestBody
                    // Reusing the original multipart type keeps the body's media type, while the
                    // new builder supplies its own boundary.
                    multipartBodyBuilder.setType(multipartBody.type)
                    for (part in multipartBody.parts) {
                        multipartBodyBuilder.addPart(part)
                    }
                    //添加公共参数
                    val commonParams: Map<String, String> = Net.appInfo()
                    for ((key, value) in commonParams) {
                        // Each common field becomes an extra text part after all the original
                        // parts.
                        multipartBodyBuilder.addFormDataPart(key, value)
                    }
                    val newRequestBody = multipartBodyBuilder.build()

                    //---------------------这一段代码 是提取参数---------------------//
                    val requestBodyBuffer = Buffer()
                    // The original body is serialized only to recover part names for logging; the
                    // rebuilt body is the one that is sent.
                    requestBody.writeTo(requestBodyBuffer)
                    // Keeping the lines that contain Content-Disposition yields names in part
                    // order; for example, Content-Disposition: form-data; name="id" becomes id.
                    val params = requestBodyBuffer.readUtf8().split("\n").toTypedArray()
                    val array: MutableList<String> = ArrayList()
                    for (param in params) {
                        if (param.contains("Content-Disposition")) {
                            array.add(
                                param.replace("Content-Disposition: form-data; name=", "")
                                    .replace("\"", "")
                            )
                        }
                    }
                    //---------------------------------------------------------//
                    val parts = newRequestBody.parts
                    // array holds names only for the original parts, so the appended common-field
                    // parts, at indices from array.size on, are not logged.
                    for (i in parts.indices) {
                        val part = parts[i]
                        val body = part.body
                        // Bodies under 100 bytes are read and logged with their value, and larger
                        // ones by name only. contentLength() is -1 when unknown, which also takes
                        // the read branch.
                        if (body.contentLength() < 100) {
                            val buffer = Buffer()
                            body.writeTo(buffer)
                            val param = buffer.readUtf8()
                            if (array.size > i) {
                                Log.d(
                                    "MultipartBody",
                                    "params-->" + array[i] + " = " + param
                                )
                            }
                        } else {
                            if (array.size > i) {
                                Log.d(
                                    "MultipartBody",
                                    "params-->" + array[i]
                                )
                            }
                        }
                    }
                    requestBuilder.method(request.method, newRequestBody)
                } else {
                    //旧请求体是其他情况的 情况下添加公共参数
                    var postBodySubString = ""
                    // Any other body is read fully into a buffer so its text can be parsed.
                    val buffer = Buffer()
                    requestBody.writeTo(buffer)
                    var charset: Charset = Charset.forName("UTF-8")
                    val contentType = requestBody.contentType()
                    // Without a content type, the body is left as it was and no common fields are
                    // added.
                    if (contentType != null) {
                        // The charset from the content type is used when present, otherwise UTF-8.
                        charset = contentType.charset(charset) ?: StandardCharsets.UTF_8
                        postBodySubString = buffer.readString(charset)

                        //利用JsonObject添加公共参数
                        //原字符串转JSON格式
                        var jsonObject: JSONObject? = null
                        try {
                            // Text that is not a JSON object, such as an array or plain text,
                            // throws here. The catch then leaves the original body in the builder,
                            // so that request goes out without the common fields.
                            jsonObject = JSONObject(postBodySubString)
                            val commonParams: Map<String, String> = Net.appInfo()
                            for ((key, value) in commonParams) {
                                // put overwrites a key already in the JSON with the common value,
                                // unlike the form and multipart paths, which append duplicates.
                                jsonObject.put(key, value)
                            }

                            // 重新设置请求体
                            requestBuilder.post(
                                jsonObject.toString().toRequestBody(
                                    requestBody
                                        .contentType()
                                )
                            )
                        } catch (e: JSONException) {
                            Log.e(
                                "CommonSignParamsInterceptor",
                                "Json转换错误，当前请求体可能不是JSON格式。"
                            )
                            e.printStackTrace()
                        }
                    }
                }
            }
            // Every POST branch ends here with whatever body the builder holds at this point.
            return chain.proceed(requestBuilder.build())
        } else {
            Log.e(
                "CommonSignParamsInterceptor",
                "当前请求方法为" + request.method + ",不是POST请求，没有添加公共参数。"
            )
        }
        return chain.proceed(request)
    }

}
