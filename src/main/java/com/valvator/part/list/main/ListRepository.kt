/*
 * Process-wide singleton over the list DAO: start must run first to get listDao from ListDatabase,
 * and the data members then delegate to it. itemClickAction looks up click handlers by string key.
 */
package com.valvator.part.list.main

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.navigation.Navigation
import com.valvator.R

object ListRepository {
    private var TAG = "ListRepository"
    private var cate : Int? = null

    private val action_global_cateFragment = { view: View ->
        Toast.makeText(view.context, "Toast.makeText", Toast.LENGTH_LONG).show()
        Log.d("ListMain", "正在创建List点击Toast")

        val controller = Navigation.findNavController(view)
        controller.navigate(R.id.action_global_cateFragment)
    }

    private val add = { a:Int, b:Int->
        a+b}

    private val showToast = { msg:String, view:View->
        Toast.makeText(view.context, msg, Toast.LENGTH_LONG).show()
    }

    /**
     * Values are typed Function<*>, so a caller must cast to the lambda's real type, such as (Int,
     * Int) -> Int for "add", before invoking it.
     */
    var itemClickAction = mapOf<String, Function<*>>(
        "toCate" to action_global_cateFragment,
        "add" to add,
        "showToast" to showToast
    )

    fun getCate() = cate
    fun setCate(value: Int?) {
        this.cate = value
    }


    /**
     * Using listDao, or any member that reads it, before start throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listDao: ListDao

    /**
     * 初始化，需要上下文，所以用一个函数
     */
    fun start(applicationContext: Context) {
        listDao = ListDatabase.getInstance(applicationContext).listDao()
        Log.d(TAG,"ListRepository listDao初始化成功")
    }


    val allListMatch: List<ListData.Data>
        get() = listDao.getAllListMatch()


    /**
     * Makes one listDao.insertAll call per item, in list order; an empty list makes no DAO calls.
     */
    fun insertAll(listCells: List<ListData.Data>) {

        Log.d(TAG, "list_main已经清空")
        for (item in listCells){
            listDao.insertAll(item)
        }
    }

    fun getListMatchById(id: Int): LiveData<ListData.Data> {
        return listDao.getListMatchById(id)
    }
}
