/*
 * Room data access for ListDataDB rows, holding the key-mapping records used to bind lists.
 */
package com.valvator.part.list.main

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ListDao {
    @Query("SELECT * FROM ListDataDB")
    fun getAllListMatch():List<ListData.Data>

    @Query("SELECT * FROM ListDataDB WHERE id IN(:cellIds)") //获取指定的内容
    fun loadAllByIds(cellIds: IntArray): List<ListData.Data>

    /**
     * Without wildcards in the argument, LIKE matches the whole name, ignoring ASCII case in
     * SQLite.
     */
    @Query("SELECT * FROM ListDataDB WHERE listName LIKE :listName " )
    fun findByName(listName: String): ListData.Data


    /**
     * The returned LiveData emits again whenever the table changes while it is observed.
     */
    @Query("SELECT * FROM ListDataDB WHERE id=:id")
    fun getListMatchById(id:Int):LiveData<ListData.Data>

    /**
     * A row whose id already exists is overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE )
    fun insertAll(vararg cells: ListData.Data)

    @Delete
    fun delete(cell: ListData.Data)

    @Query("DELETE FROM ListDataDB")
    fun deleteAll()

}
