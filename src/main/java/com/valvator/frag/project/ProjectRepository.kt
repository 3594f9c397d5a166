/*
 * Combines remote calls made through Net with Room-style DAO access for projects and project
 * categories, handed out as one lazily created shared instance. Fetch methods parse the server
 * reply into typed lists or beans and return nullable results that callers check before
 * persisting. Edit, upload, delete and enable calls send string form maps and return the server's
 * ProjectBean without writing it locally; callers can store it through save(ProjectBean). Reads
 * come back either as LiveData or as suspend results.
 */
package com.valvator.frag.project

import android.util.Log
import androidx.lifecycle.LiveData
import com.google.gson.reflect.TypeToken
import com.valvator.common.net.Net

/**
 * 工程数据仓库
 */
class ProjectRepository {
    val dao = Net.dataBase().projectDao()
    val cateDao = Net.dataBase().projectCateDao()

    /**
     * 加载工程列表
     */
    suspend fun fetchCpnPrjList(): List<ProjectBean>? {
        // The anonymous TypeToken subclass keeps the generic List<ProjectBean> type at runtime,
        // which a plain class literal would lose to erasure.
        val type = object : TypeToken<List<ProjectBean>>() {}.type
        return Net.fetchTypeData("prj/getCpnPrjList", type)
    }

    /**
     * 保存查询结果到本地
     */
    suspend fun save(prjList: List<ProjectBean>) {
        // 先清空本地工程，再写入新列表
        dao.clear()
        // The spread turns the list into the DAO's vararg parameter; an empty list leaves the
        // table cleared with nothing inserted.
        dao.save(*prjList.toTypedArray())
    }

    /**
     * 读取本地工程列表
     */
    fun findAll(): LiveData<List<ProjectBean>> {
        return dao.all()
    }

    /**
     * 读取指定工程信息
     */
    fun findLiveById(id: Int): LiveData<ProjectBean?> {
        Log.d("ProjectRepository", "正在读取工程$id")
        return dao.findLiveById(id)
    }

    /**
     * 加载工程分类
     */
    suspend fun fetchPrjCateList(): List<ProjectCateBean>? {
        val type = object : TypeToken<List<ProjectCateBean>>() {}.type
        return Net.fetchTypeData("prj/getAllPrjCate", type)
    }

    /**
     * 保存工程分类到本地
     */
    suspend fun saveCate(list: List<ProjectCateBean>) {
        // No clear step here, so categories missing from the new list stay in local storage.
        cateDao.save(*list.toTypedArray())
    }

    /**
     * 根据id找到分类信息
     */
    suspend fun findCateById(id: Int) = cateDao.findById(id)

    /**
     * 读取分类列表
     */
    suspend fun findCateList(): List<ProjectCateBean>? {
        return cateDao.all()
    }

    /**
     * 根据pid读取分类列表
     */
    fun findCateListByPid(pid: Int) = cateDao.findCateListByPid(pid)

    /**
     * 编辑工程分类
     */
    suspend fun editPrjCate(id: Int, cate: Int): ProjectBean? {
        val map = mapOf(
            Pair("id", id.toString()),
            Pair("cate", cate.toString())
        )
        // Both numbers are sent as strings because the request map is String to String.
        return Net.fetchBeanData("prj/editPrjCate", map, ProjectBean::class.java)
    }

    suspend fun save(projectBean: ProjectBean) {
        dao.save(projectBean)
    }

    /**
     * 修改工程信息
     */
    suspend fun editPrj(item: ProjectBean, field: String, value: String): ProjectBean? {
        // field names the property to change; if it is "id" or "key", mapOf keeps the later pair,
        // so value replaces the item's own id or key in the request.
        val map = mapOf(
            Pair("id", item.id.toString()),
            Pair("key", item.key.toString()),
            Pair(field, value)
        )
        return Net.fetchBeanData("prj/editPrj", map, ProjectBean::class.java)
    }

    // 上传文件
    suspend fun postPic(path: String, map: Map<String, String>): ProjectBean? {
        // Sends one file under the part name "pic" to the same endpoint that editPrj uses,
        // together with the given form fields.
        return Net.postPathFilesReturnBean(
            "prj/editPrj",
            "pic",
            listOf(path),
            map,
            ProjectBean::class.java
        )
    }

    /**
     * 上传工程图片
     */
    suspend fun uploadCpnPics(files: List<String>, map: Map<String, String>): ProjectBean? {
        // Sends every path in files under the same part name "pic" in one request.
        return Net.postPathFilesReturnBean(
            "prj/multiPic",
            "pic",
            files,
            map,
            ProjectBean::class.java
        )
    }


    /**
     * 删除工程图片
     */
    suspend fun deletePrjPic(map: Map<String, String>): ProjectBean? {
        return Net.fetchBeanData("prj/deletePic", map, ProjectBean::class.java)
    }

    /**
     * 启用工程
     */
    suspend fun enablePrj(id: Int): ProjectBean? {
        return Net.fetchBeanData("prj/enablePrj", mapOf(Pair("id", id.toString())), ProjectBean::class.java)
    }

    suspend fun addNewProject(): List<ProjectBean>? {
        val type = object : TypeToken<List<ProjectBean>>() {}.type
        // Same TypeToken pattern as the list fetch; the ViewModel saves the returned list in place
        // of all local projects.
        return Net.fetchTypeData<List<ProjectBean>>("prj/addNewPrj", type)
    }

    fun findEnable(): LiveData<List<ProjectBean>> = dao.findEnable()

    suspend fun findById(id: Int): ProjectBean? {
        return dao.findById(id)
    }

    suspend fun addSecretProject(): List<ProjectBean>? {
        val type = object : TypeToken<List<ProjectBean>>() {}.type
        return Net.fetchTypeData<List<ProjectBean>>("prj/addSecretProject", type)
    }

    companion object {
        @Volatile
        private var instance: ProjectRepository? = null

        fun getInstance(): ProjectRepository {
            // Double-checked locking: the first read avoids locking once the instance exists, and
            // the second check inside synchronized stops two threads from each creating one;
            // @Volatile makes the stored reference visible to other threads.
            return instance ?: synchronized(this) {
                instance ?: ProjectRepository().also {
                    instance = it
                }
            }
        }
    }
}
