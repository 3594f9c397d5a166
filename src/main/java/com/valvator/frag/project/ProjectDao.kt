/*
 * Gives Room access to the project table, mixing suspend one-off calls with LiveData queries that
 * Room runs again whenever the table changes.
 */
package com.valvator.frag.project

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query

@Dao
interface ProjectDao {

    /**
     * With REPLACE, a project whose id is already stored replaces that row instead of failing.
     */
    @Insert(onConflict = REPLACE)
    suspend fun save(vararg prj: ProjectBean)

    /**
     * Deletes every row, so observers of the LiveData queries then receive empty results.
     */
    @Query("DELETE FROM ProjectBean")
    suspend fun clear()

    /**
     * Null for an absent id.
     */
    @Query("SELECT * FROM ProjectBean WHERE id = :id")
    suspend fun findById(id: Int): ProjectBean?

    @Query("SELECT * FROM ProjectBean WHERE id = :id")
    fun findLiveById(id: Int): LiveData<ProjectBean?>

    /**
     * Rows whose enable is null or any value other than 1 are left out.
     */
    @Query("SELECT * FROM ProjectBean WHERE enable = 1")
    fun findEnable(): LiveData<List<ProjectBean>>

    @Query("SELECT * FROM ProjectBean")
    fun all(): LiveData<List<ProjectBean>>
}
