/*
 * Wraps the need endpoints in suspend functions. Each one turns its arguments into a string map
 * and hands it to Net along with the bean type expected back. A single shared instance is created
 * lazily through getInstance, and callers such as NeedManageViewModel use it from coroutines.
 */
package com.valvator.frag.need

import com.valvator.common.net.FetchResult
import com.valvator.common.net.Net
import com.valvator.frag.project.see.SeePrjBean

class NeedRepository private constructor() {

    companion object {
        /**
         * Volatile, together with the second null check inside synchronized, means concurrent
         * first calls create only one instance.
         */
        @Volatile private var instance: NeedRepository? = null
        fun getInstance() =
            instance ?: synchronized(this) {
                instance ?: NeedRepository().also { instance = it }
            }
    }
    suspend fun createNeed(cateId:Int,prjId:Int): FetchResult<NeedBean>? =
    Net.fetchResultBean("need/newNeed",
        mapOf("cate" to cateId.toString(),"pid" to prjId.toString()),NeedBean::class.java)

    suspend fun fetchNeed(id:Int) =
        Net.fetchBeanData("need/getNeed"
            ,mapOf("id" to id.toString()),NeedBean::class.java)

    suspend fun fetchMyCpnNeedList(pid :Int?) =
        Net.fetchTypeData<List<NeedBean>>("need/getNeedList"
        ,mapOf("pid" to (pid?:0).toString()),Net.genericType<List<NeedBean>?>())

    /**
     * The field name itself becomes a map key, so fetchEdit(5, "name", "Pump") sends id=5 and
     * name=Pump.
     */
    suspend fun fetchEdit(id:Int,name:String,value:String)
        = Net.fetchBeanData("need/doItemEdit",mapOf("id" to id.toString(),name to value),NeedBean::class.java)


    suspend fun postPic(path: String, map: Map<String, String>)
       = Net.postPathFilesReturnBean("need/doItemEdit"
       ,"pic", listOf(path),map,NeedBean::class.java)

    /**
     * Unlike postPic, this sends several paths under "pic" and passes true as Net's final flag.
     */
    suspend fun uploadPics(files:List<String>,map: Map<String, String>)
        = Net.postPathFilesReturnBean("need/multiPic",
            "pic",files,map,NeedBean::class.java,true)

    suspend fun deletePic(map: Map<String, String>)
        = Net.fetchBeanData("need/deletePic",map,NeedBean::class.java)



    suspend fun enable(map: Map<String, String>)
       = Net.fetchBeanData("need/enable",map,NeedBean::class.java)


    suspend fun finish(map: Map<String, String>)
= Net.fetchBeanData("need/doFinish",map,NeedBean::class.java)

    suspend fun cancel(map: Map<String, String>)
            = Net.fetchBeanData("need/doCancel",map,NeedBean::class.java)


    /**
     * key.toString() turns a null key into the text "null" rather than leaving it out.
     */
    suspend fun doGlobal(id:Int,key :String?) =
        Net.fetchBeanData("need/doGlobal",mapOf("id" to id.toString(),"key" to key.toString()),
            NeedBean::class.java)

    suspend fun fetchSeePrj(id:Int,see:String?) =
        Net.fetchBeanData("prj/seePrj",mapOf("id" to id.toString(),"see" to see.toString()),
            SeePrjBean::class.java)


}
