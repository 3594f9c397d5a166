/*
 * Gives Room access to the category table, with suspend calls for saving and one-off reads and a
 * LiveData query that runs again whenever the table changes.
 */
package com.valvator.frag.project

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query

@Dao
interface ProjectCateDao {

    /**
     * With REPLACE, saving a category whose id is already stored overwrites that row.
     */
    @Insert(onConflict = REPLACE)
    suspend fun save(vararg cate: ProjectCateBean)

    @Query("SELECT * FROM ProjectCateBean WHERE id = :id")
    suspend fun findById(id: Int): ProjectCateBean?

    @Query("SELECT * FROM ProjectCateBean WHERE pid = :pid")
    fun findCateListByPid(pid: Int): LiveData<List<ProjectCateBean>>

    @Query("SELECT * FROM ProjectCateBean")
    suspend fun all(): List<ProjectCateBean>
}
