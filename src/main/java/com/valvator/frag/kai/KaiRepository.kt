/*
 * Wraps the kai server calls as suspend functions on Net, each one posting to a path under "gao/".
 * The edit, picture, send and delete calls return the updated KaiBean, so callers can replace
 * their copy with it. Calls marked @Throws let failures propagate to the caller, while fetchNewKai
 * instead reports failure as a null result. The class holds no state, so calls can run in any
 * order.
 */
package com.valvator.frag.kai

import com.valvator.common.net.FetchResult
import com.valvator.common.net.Net
import com.valvator.frag.user.contact.ContactBean

class KaiRepository {
    /**
     * Unlike the other calls, this returns a FetchResult, so the server's code and message come
     * back beside the data; null if the request failed.
     */
    suspend fun fetchNewKai(id: Int, see: String): FetchResult<KaiBean>? {
        // Request parameters are a String map, so the numeric id is converted to text.
        val param = mapOf("id" to id.toString(), "see" to see)
        return Net.fetchResultBean("gao/kai", param, KaiBean::class.java)
    }

    @Throws(Throwable::class)
    suspend fun fetchEditKai(data: Map<String, String>): KaiBean? {
        return Net.fetchBeanData("gao/doKaiEdit", data, KaiBean::class.java)
    }

    @Throws(Throwable::class)
    suspend fun postPic(path: String, id: String): KaiBean? {
        // The single picture goes into a one-element list under the form field "pic", with the kai
        // id sent alongside.
        return Net.postPathFilesReturnBean("gao/kaiPic", "pic", listOf(path), mapOf("id" to id), KaiBean::class.java)
    }

    @Throws(Throwable::class)
    suspend fun uploadPics(files: List<String>, id: String): KaiBean? {
        // Several files go in one request under the same "pic" field, with an extra true flag that
        // postPic does not pass.
        return Net.postPathFilesReturnBean("gao/kaiAlbum", "pic", files, mapOf("id" to id), KaiBean::class.java, true)
    }

    @Throws(Throwable::class)
    suspend fun deleteAlbumPic(map: Map<String, String>): KaiBean? {
        return Net.fetchBeanData("gao/deleteAlbumPic", map, KaiBean::class.java)
    }

    @Throws(Throwable::class)
    suspend fun sendKai(map: Map<String, String>): KaiBean? {
        return Net.fetchBeanData("gao/sendKai",map,KaiBean::class.java)
    }

    @Throws(Throwable::class)
    suspend fun fetchMyKaiList():
            List<KaiBean>? {
        // Type erasure hides List<KaiBean> at runtime, so genericType supplies the full type for
        // parsing the list.
        return Net.fetchTypeData("gao/getMyKaiList", Net.genericType<List<KaiBean>>())
    }

    @Throws(Throwable::class)
    suspend fun fetchMyCpnKaiList():
            List<KaiBean>? {
        return Net.fetchTypeData("gao/getMyCpnKaiList", Net.genericType<List<KaiBean>>())
    }


    @Throws(Throwable::class)
    suspend fun fetchNeedContact(data: Map<String, String>): ContactBean? {
        // The caller supplies the parameter map, and the result is parsed as a ContactBean rather
        // than a KaiBean.
        return Net.fetchBeanData("gao/getKaiContactOfNeedUser",data,ContactBean::class.java)
    }


}
