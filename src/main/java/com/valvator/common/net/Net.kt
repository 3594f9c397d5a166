/*
 * Turns Retrofit requests into suspend calls that return the server envelope (ResultRaw or
 * FetchResult) or null. Each request form has a fetchRaw-style base: URL only, URL plus form map,
 * bean flattened to a map, JSON body, and multipart files. The base runs the blocking call on the
 * IO dispatcher and unwraps the body with getBody. When notify is true, it then hands the envelope
 * to actionRaw for code-driven toasts and the 201 logout. Thin wrappers stack on each base: they
 * pick out data, parse it with Gson into a class or Type, or rebuild a typed FetchResult.
 * Transport failures go through handleException, which shows toasts but rethrows cancellation;
 * appInfo builds the identity and location parameter map from PublicData.
 */
package com.valvator.common.net

import android.annotation.SuppressLint
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.valvator.KaiGaoApp
import com.valvator.PublicData
import com.valvator.common.Box
import com.valvator.common.converter.BeanConverter
import com.valvator.common.db.KaiGaoDatabase
import com.valvator.common.location.LocationFailException
import com.valvator.frag.login.UserRepository
import java.io.File
import java.lang.reflect.Type
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber

object Net {
    /**
     * Must stay declared above netApi: object properties initialize top to bottom, and netApi's
     * getLink call reads this field during construction.
     */
    private val netServiceRaw = NetServiceRaw.getInstance()

    /**
     * Proxy created once, when Net is first accessed; the fetch and post methods below send their
     * requests through it.
     */
    val netApi = getLink(FetchInterface::class.java)

    val appInfo: Map<String, String> = mutableMapOf()

    /**
     * Delegates to netServiceRaw, so interfaces other than FetchInterface can be obtained from the
     * same source.
     */
    fun <T> getLink(link: Class<T>): T {
        return netServiceRaw.getNet(link)
    }

    /**
     * Runs a caller-built typed call rather than a URL. It calls actionWithCode directly, so code
     * 201 does not trigger logout here. An unsuccessful HTTP status returns null without any code
     * handling.
     */
    suspend fun <T> fetchResult(call: Call<FetchResult<T>>, notify: Boolean = true): FetchResult<T>? {
        try {
            Log.d("Net", "正在执行网络请求")
            val response = withContext(Dispatchers.IO) {
                call.execute() }

            if (response.isSuccessful) {
                Log.d("Net", "fetchRaw网络通信成功" + response.code() + "===" + response.message())
                val result = response.body()
                Log.d("Net", "fetchRaw ResultRaw+++onResponse===$result")
                // Runs even when the body is null; code and msg are then null, and with notify on
                // this falls to the unknown-code branch.
                actionWithCode(result?.code, result?.msg, notify)

                return result
            } else {
                Log.e("Net", "fetch网络通信" + response.errorBody() + "发生错误" + response.code())
                Box.toast("获取数据错误")
                return null
            }
        } catch (exception: Exception) {
            Log.e("Retrofit", "execute失败，通讯错误IOException===$call")
            handleException(exception)

            return null
        }
    }

    //返回应用存在位置等信息的Map
    fun mockAppInfo(): Map<String, String> {
        // Same location keys as appInfo but filled from fixed literals, with mock set to "1". It
        // reports versionName and versionCode where appInfo reports version and device ids.
        with(mutableMapOf<String, String>()) {
            put("token", PublicData.token)
            put("appName", PublicData.appName)
            put("versionName", KaiGaoApp.versionName)
            put("versionCode", KaiGaoApp.versionCode.toString())

            put("lng", "111.283743")
            put("lat", "28.389551")
            put("pst",
                "latitude=28.389551#longitude=111.283743#province=湖南省#coordType=GCJ02#city=益阳市#district=安化县#cityCode=0737#adCode=430923#address=湖南省益阳市安化县迎春东路靠近下烟村#country=中国#road=迎春东路#poiName=下烟村#street=迎春东路#streetNum=#aoiName=#poiid=#floor=#errorCode=0#errorInfo=success#locationDetail=#id:YaGlyZG9mcmVpZmRkYmRhOWo0YmJqY2NhNmFiZTI1LFhrKzNiUFhyVkN3REFEdzNBc3ErMVU5OA==#csid:86398226052c4681b9fdca4ff9218386#description=在下烟村附近#locationType=2#conScenario=-8")
            put("loc", "定位成功\n定位类型: 2\n经    度    : 111.28374\n纬    度    : 28.389912\n精    度    : 30.0米\n提供者    : lbs\n速    度    : 0.0米/秒\n角    度    : 0.0\n星    数    : 0\n国    家    : 中国\n省            : 湖南省\n市            : 益阳市\n城市编码 : 0737\n区            : 安化县\n区域 码   : 430923\n地    址    : 湖南省益阳市安化县迎春东路靠近下烟村\n兴趣点    : 下烟村\n定位时间: 2020-02-21 19:31:30\n***定位质量报告***\n* WIFI开关：开启\n* GPS状态：GPS状态正常\n* GPS星数：0\n* 网络类型：WIFI\n* 网络耗时：0\n****************\n回调时间: 2020-02-21 19:39:14\n")
            put("country", "中国")
            put("province", "湖南省")
            put("city", "益阳市")
            put("district", "安化县")
            put("citycode", "0737")
            put("adcode", "430923")
            put("place", "湖南省益阳市安化县迎春东路靠近下烟村")
            put("mock", "1")
            put("acc", "30.0")
            put("hasAccuracy", "true")

            return this
        }
    }

    /**
     * The anonymous TypeToken subclass keeps the full generic type after erasure. For example,
     * genericType<List<Foo>>() gives a Type that fetchTypeData can parse into a list of Foo, where
     * a plain Class would lose the element type.
     */
    inline fun <reified T> genericType():Type= object : TypeToken<T>(){}.type

    //返回应用存在位置等信息的Map
    fun appInfo(): Map<String, String> {
        // A fresh map is built on every call, so token and location reflect PublicData at that
        // moment. Device ids that are null are sent as the string "0".
        with(mutableMapOf<String, String>()) {
            put("token", PublicData.token)
            put("appName", PublicData.appName)
            put("version", PublicData.version.toString())
            put("imei", PublicData.imei ?: "0")
            put("imei1", PublicData.imei1 ?: "0")
            put("androidid", PublicData.androidId ?: "0")
            put("appChannel", PublicData.kaigaoChannel)

            // Location keys are added only when locStatus is set; otherwise the map holds just the
            // identity and version keys, and the server receives no lng or lat at all.
            if (PublicData.locStatus) {
                val loc = PublicData.loc

                put("lng", loc.longitude.toString())
                put("lat", loc.latitude.toString())
                put("pst", loc.toString())
                put("loc", PublicData.locMsg)
                put("country", loc.getCountry())
                put("province", loc.getProvince())
                put("city", loc.getCity())
                put("district", loc.getDistrict())
                put("citycode", loc.getCityCode())
                put("adcode", loc.getAdCode())
                put("place", loc.getAddress())
                // The map holds only strings, so the mock flag is encoded as "1" or "0".
                put("mock", if (loc.isMock()) "1" else "0")
                put("acc", loc.accuracy.toString())
                put("hasAccuracy", loc.hasAccuracy().toString())
            }
            return this
        }
    }


    fun dataBase(): KaiGaoDatabase {
        return KaiGaoDatabase.getInstance(KaiGaoApp.getAppContext())
    }

    /**
     * Shared by every fetchRaw variant and postPathFiles. A non-2xx status shows a generic
     * data-error toast and yields null; a 2xx status returns the parsed body, which may itself be
     * null.
     */
    private fun getBody(response: Response<ResultRaw>): ResultRaw? {
        if (response.isSuccessful) {
            Log.d("Net", "fetchRaw网络通信成功" + response.code() + "===" + response.message())
            val result = response.body()
            Log.d("Net", "fetchRaw ResultRaw+++onResponse===$result")
            return result
        } else {
            Log.e("Net", "fetch网络通信" + response.errorBody() + "发生错误" + response.code())
            Box.toast("获取数据错误")
            return null
        }
    }

    /**
     * actionWithCodeTask is launched on the main dispatcher before the notify check, so it runs
     * even when toasts are suppressed. When notify is true: 0 toasts msg as an error, 1 only logs,
     * 2 toasts msg as success, and 3 and 4 stay silent. Anything else, including null and 201,
     * logs and toasts msg.toString().
     */
    private fun actionWithCode(code: Int?, msg: String?, notify: Boolean) {
        CoroutineScope(Dispatchers.Main).launch {
            actionWithCodeTask(code)
        }
        if (!notify) {
            return
        }

        if (code != null && code == 0) {
            Box.toast("搞错！！$msg")
        } else if (code != null && code == 1) {
            Log.d("Net", "fetchActionRaw网络通信成功")
        } else if (code != null && code == 2) {
            Box.toast("搞好： $msg")
        } else if (code != null && code == 3 || code != null && code == 4) {
            // 3、4 不提示
        } else {
            Log.e("Net", "未知的响应号$code")
            Box.toast(msg.toString())
        }
    }

    /**
     * Reached only when the caller's notify is true. Example: code 201 first takes the
     * unknown-code toast in actionWithCode, then logout starts in GlobalScope, so cancelling the
     * caller's coroutine does not stop it. A null repository skips the logout.
     */
    private fun actionRaw(raw: ResultRaw?) {
        val code = raw?.code
        Log.d("Net", "fetchActionRaw Code===$code")
        actionWithCode(code, raw?.msg, true)

        if (code != null && code == 201) {
            val repository = UserRepository.getInstance()
            GlobalScope.launch {
                repository?.logout()
            }
        }
    }

// ---------------网络请求区

    //网络请求入口
    suspend fun fetchRaw(url: String, notify: Boolean = true): ResultRaw? {
        // Base of the URL-only chain used by fetchData, fetchBeanData, fetchTypeData and
        // fetchResultBean. With notify false, actionRaw is skipped entirely: no code toast, no
        // actionWithCodeTask and no 201 logout. The HTTP-failure toast from getBody still appears.
        try {
            Log.d("Net", "fetchRaw正在执行网络请求$url")
            // execute() blocks the thread, so it runs on the IO dispatcher while the calling
            // coroutine suspends until it returns.
            val response = withContext(Dispatchers.IO) {
                netApi.fetchRaw(url).execute()
            }

            val result = getBody(response)
            if (notify) {
                actionRaw(result)
            }
            return result
        } catch (exception: Exception) {
            Log.e("Retrofit", "execute失败，通讯错误IOException===$url")
            handleException(exception)
            return null
        }
    }


    /**
     * Returns only the data element, so the envelope code and msg are lost; use fetchRaw or
     * fetchResultBean when the caller needs them.
     */
    suspend fun fetchData(url: String, notify: Boolean = true): JsonElement? {
        Log.d("Net", "fetchData正在执行网络请求$url")
        val result = fetchRaw(url, notify)

        return result?.data
    }


    //json转换为bean
    private fun <T> jsonToBean(jsonElement: JsonElement?, clazz: Class<T>): T? {
        // A null element returns null without a toast. Malformed JSON for the class toasts a
        // format error, and any other Throwable from Gson returns null silently through the outer
        // catch.
        if (jsonElement == null) {
            return null
        }
        try {

            try {
                val result = Gson().fromJson(jsonElement, clazz)

                return result
            } catch (exception: JsonSyntaxException) {
                Log.e("jsonToBean", "json转bean错误+" + exception.message + "}")
                exception.printStackTrace()
                Box.toast("数据格式错误")
                return null
            }
        } catch (exception: Throwable) {
            return null
        }
    }

    //json转换为Type
    private fun <T> jsonToType(jsonElement: JsonElement?, type: Type): T? {
        // Same contract as jsonToBean, but it takes a Type, so generic targets built with
        // genericType keep their type arguments.
        if (jsonElement == null) {
            return null
        }
        try {

            try {
                val result = Gson().fromJson<T>(jsonElement, type)

                return result
            } catch (exception: JsonSyntaxException) {
                Log.e("fetchTypeData", "json转bean错误+" + exception.message)
                exception.printStackTrace()
                Box.toast("数据格式错误")
                return null
            }
        } catch (exception: Throwable) {
            return null
        }
    }

    /**
     * A null return covers transport failure, HTTP failure, missing data and parse failure alike;
     * the caller cannot tell them apart.
     */
    suspend fun <T> fetchBeanData(url: String, clazz: Class<T>, notify: Boolean = true): T? {
        Log.d("Net", "fetchBeanData正在执行网络请求$url")

        val result = fetchData(url, notify)
        return jsonToBean(result, clazz)
    }


    /**
     * T is not checked against type. The caller must choose a T that matches the Type, or the
     * unchecked result fails later where it is used.
     */
    suspend fun <T> fetchTypeData(url: String, type: Type, notify: Boolean = true): T? {
        val data = fetchData(url, notify)
        return jsonToType(data, type)
    }


    /**
     * Rebuilds the envelope with data converted to clazz. A parse failure still returns a
     * FetchResult carrying code, msg and time with null data; null is returned only when no
     * envelope came back.
     */
    suspend fun <T> fetchResultBean(
        url: String,
        clazz: Class<T>,
        notify: Boolean = true
    ): FetchResult<T>? {
        val raw = fetchRaw(url, notify)
        if (raw != null) {
            val code = raw.code
            val msg = raw.msg
            val data = raw.data
            val result = jsonToBean(data, clazz)
            val time = raw.time

            return FetchResult(code, result, msg, time)
        }
        return null
    }


    /**
     * Form-map variant: same flow as the URL-only fetchRaw, except that the map goes to
     * netApi.fetchRaw along with the URL and nothing is logged before the call.
     */
    suspend fun fetchRaw(
        url: String,
        data: Map<String, String>,
        notify: Boolean = true
    ): ResultRaw? {
        try {

            val response = withContext(Dispatchers.IO) { netApi.fetchRaw(url, data).execute() }
            val result = getBody(response)

            if (notify) {
                actionRaw(result)
            }
            return result
        } catch (exception: Exception) {
            exception.printStackTrace()
            Log.e(
                "Retrofit",
                "execute失败，通讯错误IOException===$url"
            )
            handleException(exception)
            return null
        }
    }


    suspend fun fetchData(
        url: String,
        data: Map<String, String>,
        notify: Boolean = true
    ): JsonElement? {
        val result = fetchRaw(url, data, notify)
        return result?.data
    }


    suspend fun <T> fetchBeanData(
        url: String,
        data: Map<String, String>,
        clazz: Class<T>,
        notify: Boolean = true
    ): T? {
        val result = fetchData(url, data, notify)
        return jsonToBean(result, clazz)
    }

    suspend fun <T> fetchTypeData(
        url: String,
        data: Map<String, String>,
        type: Type,
        notify: Boolean = true
    ): T? {
        val fetchData = fetchData(url, data, notify)
        return jsonToType(fetchData, type)
    }


    /**
     * Map-based counterpart of the URL-only fetchResultBean, with the same rule that a parse
     * failure keeps the envelope and nulls only its data.
     */
    suspend fun <T> fetchResultBean(
        url: String,
        dataMap: Map<String, String>,
        clazz: Class<T>,
        notify: Boolean = true
    ): FetchResult<T>? {
        val raw = fetchRaw(url, dataMap, notify)

        if (raw != null) {
            val code = raw.code
            val msg = raw.msg
            val data = raw.data
            val result = jsonToBean(data, clazz)
            val time = raw.time
            return FetchResult(code, result, msg, time)
        }
        return null
    }


    /**
     * Flattens dataBean into a string map with BeanConverter. If that yields null, an empty map is
     * sent and the request still goes out.
     */
    @SuppressLint("LongLogTag")
    suspend fun <T> fetchRawWithBean(url: String, dataBean: T, notify: Boolean = true): ResultRaw? {
        // Runs before the try block, so an exception thrown here reaches the caller instead of
        // handleException.
        val map = BeanConverter.bean2StringMap(dataBean)

        try {
            val response = withContext(Dispatchers.IO) {
                netApi.fetchRawWithBean(url, map ?: mutableMapOf()).execute()
            }
            val result = getBody(response)
            if (notify) {
                actionRaw(result)
            }
            return result

        } catch (exception: Exception) {
            Log.e(
                "Retrofit",
                "execute失败，通讯错误IOException===$url"
            )
            handleException(exception)
            return null
        }
    }


    /**
     * Returns null both when the request fails and when the envelope carries no data.
     */
    suspend fun <T> fetchDataWithBean(
        url: String,
        data: T,
        notify: Boolean = true
    ): JsonElement? {
        val raw = fetchRawWithBean(url, data, notify)

        return raw?.data
    }

    /**
     * Unlike jsonToBean, the element is first turned into text, so a null element becomes the
     * string "null" before parsing. Only JsonSyntaxException is caught here; other Gson errors
     * propagate to the caller.
     */
    @SuppressLint("LongLogTag")
    suspend fun <T, S> fetchBeanDataWithBean(
        url: String,
        data: S,
        clazz: Class<T>,
        notify: Boolean = true
    ): T? {
        val element = fetchDataWithBean(url, data, notify)
        Log.d("Net", "fetchBeanDataWithBean JSON转换结果json===$element")

        val json = element.toString()
        Log.d("Net", "fetchBeanDataWithBean JSON转换结果string===$json")

        try {
            val result = Gson().fromJson<T>(json, clazz)
            Log.d("Net", "fetchBeanDataWithBean JSON转换结果result===$result")

            return result

        } catch (exception: JsonSyntaxException) {
            Log.e("fetchBeanDataWithBean", "json转bean错误+" + exception.message)
            exception.printStackTrace()
            Box.toast("数据格式错误")
            return null
        }
    }

    /**
     * Hands the element straight to Gson with the Type and catches only JsonSyntaxException, so
     * other parse errors propagate to the caller.
     */
    @SuppressLint("LongLogTag")
    suspend fun <T, S> fetchTypeDataWithBean(
        url: String,
        data: S,
        type: Type,
        notify: Boolean = true
    ): T? {
        val element = fetchDataWithBean(url, data, notify)

        try {
            val result = Gson().fromJson<T>(element, type)
            return result

        } catch (exception: JsonSyntaxException) {
            Log.e("fetchTypeDataWithBean", "json转bean错误+" + exception.message)
            exception.printStackTrace()
            Box.toast("数据格式错误")
            return null
        }
    }


    /**
     * Bean-body variant of fetchResultBean; a parse failure again keeps code, msg and time with
     * null data.
     */
    suspend fun <T, S> fetchResultBean(
        url: String,
        dataBean: S,
        clazz: Class<T>,
        notify: Boolean = true
    ): FetchResult<T>? {

        val raw = fetchRawWithBean(url, dataBean, notify)

        if (raw != null) {
            val code = raw.code
            val msg = raw.msg
            val data = raw.data
            val result = jsonToBean(data, clazz)
            val time = raw.time
            return FetchResult(code, result, msg, time)
        }
        return null
    }


    suspend fun postPathFiles(
        url: String,
        name: String,
        files: List<String>,
        data: Map<String, String>? = null,
        notify: Boolean = true
    ): ResultRaw? {
        var body = MultipartBody.Builder()
        body.setType(MultipartBody.FORM)

        val response: Response<ResultRaw>

        try {
            files.forEachIndexed { index, path ->
                val file = File(path)

                Log.d("Net", "文件路径path===$path" + "生成的文件" + file)

                // The file is opened only when OkHttp writes the body, so a missing path fails
                // during execute below and reaches handleException, not the build catch.
                val requestBody = file.asRequestBody("image/*".toMediaTypeOrNull())

                body.addFormDataPart("$name[$index]", file.getName(), requestBody)
            }

            data?.entries?.forEach {
                body.addFormDataPart(it.key, it.value)
            }
        } catch (exception: Exception) {
            // Errors while assembling parts return null with no toast and bypass handleException.
            Log.e(
                "Retrofit",
                "构建requestBody发生错误"
            )
            exception.printStackTrace()
            return null
        }

        val multipartBody = body.build()

        try {
            response = withContext(Dispatchers.IO) {
                netApi.postPathFiles(url, multipartBody).execute()
            }

            val result = getBody(response)
            if (notify) {
                actionRaw(result)
            }
            return result
        } catch (exception: Exception) {
            Log.e(
                "Retrofit",
                "execute失败，通讯错误IOException===$url"
            )
            handleException(exception)
            return null
        }
    }

    suspend fun postPathFilesReturnData(
        url: String,
        name: String,
        files: List<String>,
        data: Map<String, String>? = null,
        notify: Boolean = true
    ): JsonElement? {

        val raw = postPathFiles(url, name, files, data, notify)

        return raw?.data
    }


    /**
     * data comes before clazz, so callers who skip data must pass clazz by name.
     */
    suspend fun <T> postPathFilesReturnBean(
        url: String,
        name: String,
        files: List<String>,
        data: Map<String, String>? = null, clazz: Class<T>, notify: Boolean = true
    ): T? {
        val postPathFilesReturnData = postPathFilesReturnData(url, name, files, data, notify)
        return jsonToBean(postPathFilesReturnData, clazz)
    }

    /**
     * JSON-body variant. fetchRawJson returns a Response without execute(), so its own suspension
     * is wrapped in the IO context.
     */
    suspend fun fetchRaw(url: String, json: JsonObject, notify: Boolean = true): ResultRaw? {
        try {
            Log.d("Net", "fetchRaw正在执行网络请求$url")
            val response = withContext(Dispatchers.IO) {
                netApi.fetchRawJson(url, json)
            }

            // A non-2xx status is thrown as HttpException, so on this path failure shows
            // handleException's network-error toast and getBody's failure branch is never reached.
            if (!response.isSuccessful) {
                throw HttpException(response)
            }

            val result = getBody(response)

            if (notify) {
                actionRaw(result)
            }
            return result
        } catch (exception: Exception) {
            exception.printStackTrace()
            Log.e(
                "Retrofit",
                "execute失败，通讯错误IOException===$url"
            )
            handleException(exception)
            return null
        }
    }


    /**
     * The JSON-body wrappers below mirror the URL-only chain and only pass the JsonObject through
     * to this path's fetchRaw.
     */
    suspend fun fetchData(
        url: String,
        json: JsonObject,
        notify: Boolean = true
    ): JsonElement? {
        Log.d("Net", "fetchData正在执行网络请求$url")
        val result = fetchRaw(url, json, notify)

        return result?.data
    }


    suspend fun <T> fetchBeanData(
        url: String,
        jsonData: JsonObject,
        clazz: Class<T>,
        notify: Boolean = true
    ): T? {
        val result = fetchData(url, jsonData, notify)
        return jsonToBean(result, clazz)
    }

    suspend fun <T> fetchTypeData(
        url: String,
        jsonData: JsonObject,
        type: Type,
        notify: Boolean = true
    ): T? {
        val data = fetchData(url, jsonData, notify)
        return jsonToType(data, type)
    }

    /**
     * LocationFailException gets a location toast, and other exceptions, HttpException included,
     * get the generic network-error toast. CancellationException is rethrown so coroutine
     * cancellation keeps propagating; on the JVM, kotlinx's CancellationException is this same
     * java.util.concurrent type. When it is rethrown, the callers' return null after this call
     * never runs.
     */
    private fun handleException(exception: Exception) {
        Log.e("Net", "网络通信错误")
        exception.printStackTrace()

        Timber.e("网络错误" + exception.message)
        if (exception is LocationFailException) {
            Timber.e("定位失败" + exception.message)
            Box.toast("定位失败")
        } else if (exception is CancellationException) {
            Timber.e("正在重新抛出JobCancellationException")
            throw exception
        } else {
            Box.toast("网络通讯错误")
        }
    }

}
