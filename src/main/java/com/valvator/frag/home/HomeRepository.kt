package com.valvator.frag.home

import com.google.gson.reflect.TypeToken
import com.valvator.common.db.KaiGaoDatabase
import com.valvator.common.net.Net
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeRepository {

    // 初始化 - 数据库
    val database: KaiGaoDatabase = Net.dataBase()
    val todoListDao = database.todoListDao()

    // 查询 - 数据库
    fun findTodoList() = todoListDao.all()

    // 网络请求
    suspend fun fetchTodoList(): List<TodoListData>?{
        val type = object : TypeToken<List<TodoListData>>() {}.type
        return Net.fetchTypeData("index/todo", type)
        }

    //插入 - 数据库
    suspend fun saveList(listData: List<TodoListData>) = withContext(
        Dispatchers.IO) {todoListDao.insert(*listData.toTypedArray())}

    companion object {
        @Volatile
        private var instance: HomeRepository? = null
        /**
         * The second null check inside the lock stops two racing first calls from both creating an
         * instance.
         */
        fun getInstance() = instance ?: synchronized(this) {
            instance ?: HomeRepository().also { instance = it}
        }
    }
}
