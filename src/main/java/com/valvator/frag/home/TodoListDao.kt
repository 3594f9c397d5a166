package com.valvator.frag.home

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Insert uses REPLACE, so a fetched row whose id already exists overwrites the stored row instead
 * of failing.
 */
@Dao
interface TodoListDao {
    //增
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg dataList: TodoListData)
    //删
    @Delete
    fun delete(item: TodoListData)
    @Query("delete from todo_list")
    fun clear()
    //查
    @Query("select * from todo_list order by cast(id  as int)")
    fun all(): LiveData<List<TodoListData>>

}
