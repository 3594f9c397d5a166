/*
 * Room queries and writes for the CateData table. The list queries return LiveData, which emits
 * again whenever the table changes.
 */
package com.valvator.frag.cate

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface CateListDao {
    /**
     * Sorts by sorder ascending and breaks ties with the newest id first, so rows with sorder 1
     * and ids 4 and 9 come out as 9, then 4.
     */
    @Query("SELECT * FROM CateData WHERE pid = :id ORDER BY sorder, id DESC")
    fun getListByPid(id:Int): LiveData<List<CateData>>

    @Query("SELECT * FROM CateData WHERE favorite = 1 ORDER BY sorder, id DESC")
    fun getFavList(): LiveData<List<CateData>>


    @Query("SELECT * FROM CateData WHERE id = :id")
    suspend fun getItemById(id: Int): CateData?

    @Query("SELECT * FROM CateData WHERE name like :query ")
    suspend fun search(query: String): List<CateData>

    /**
     * A row with a conflicting key is overwritten, and this is how favorite toggles are saved.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg data: CateData)


    @Query("SELECT * FROM CateData ")
    suspend fun all(): List<CateData>

    @Query("DELETE FROM CateData")
    fun clear()





}
