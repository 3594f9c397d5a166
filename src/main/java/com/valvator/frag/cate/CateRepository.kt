/*
 * Links the CateData table to server calls. List reads return the DAO's LiveData as is, one-shot
 * reads and writes switch to Dispatchers.IO, and fetches go through Net. Saving and clearing are
 * separate calls, so a caller decides their order.
 */
package com.valvator.frag.cate

import android.util.Log
import com.google.gson.reflect.TypeToken
import com.valvator.PublicData
import com.valvator.common.net.Net
import com.valvator.common.net.ResultRaw
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CateRepository {


    companion object {
        /**
         * Volatile together with the second null check inside synchronized keeps two first callers
         * running at the same time from each building an instance.
         */
        @Volatile
        private var instance: CateRepository? = null
        fun getInstance(): CateRepository {
            return instance ?: synchronized(this) {
                instance ?: CateRepository().also { instance = it }
            }
        }
    }


    val dao = Net.dataBase().cateListDao()
    // 在协程内确保在 IO 线程上执行搜索
    suspend fun searchCate(query: String): List<CateData> =
        withContext(Dispatchers.IO) { dao.search("%${query}%") }

    fun findList(pid: Int) = dao.getListByPid(pid)

    fun findFavList() = dao.getFavList()



    suspend fun fetchCateList(): List<CateData>? {
        // The TypeToken keeps the List<CateData> element type, which erasure would otherwise drop,
        // so the response can be parsed into that type.
        val type = object : TypeToken<List<CateData>>() {}.type
        return Net.fetchTypeData<List<CateData>>("index/cate", type)
    }

    // Suspend function for saving data in IO context
    // 将多个插入操作合并为单个批量插入
    suspend fun saveCateList(list: List<CateData>) {
        withContext(Dispatchers.IO) {
            Log.d("CateRepository", "正在保存cate数据")
        dao.insert(*list.toTypedArray())
            Log.d("CateRepository", "正在保存cate数据" + list)
        }
    }


    suspend fun clearCateList() = withContext(Dispatchers.IO) {
        Log.d("CateRepository", "正在清空cate列表")
        dao.clear()
    }



    suspend fun findAll() = withContext(Dispatchers.IO){
        dao.all()
    }
    suspend fun findById(id: Int) = withContext(Dispatchers.IO){
        dao.getItemById(id)
    }


    suspend fun doFavorite(item: CateData) {
        // Flips the flag on the caller's own object before the write, so the in-memory item
        // changes even if the insert fails.
        item.favorite=!item.favorite
        withContext(Dispatchers.IO){
            dao.insert(item)
        }
    }

    suspend fun fetchNewCate(bean: NewCateBean): ResultRaw? {
        // A null name or desc is sent as empty text, and the cate value becomes the text "null"
        // when selectCateIdLiveData holds nothing.
        val url = "index/newCate"
        // 传递 "pic" 作为文件的参数名
        val result =  Net.postPathFiles(url, "pic", bean.pics, mapOf("name" to bean.name.orEmpty(), "desc" to bean.desc.orEmpty(),
            "cate" to PublicData.selectCateIdLiveData.value.toString()), true)
        return result
    }




}
