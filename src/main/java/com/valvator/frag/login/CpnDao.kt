/*
 * Room DAO for the cpns table; getCpn observes only its first row as LiveData, which holds null
 * while the table is empty.
 */
package com.valvator.frag.login

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface CpnDao {
    @Query("SELECT * from cpns limit 1")
    fun getCpn(): LiveData<CpnData?>

    /**
     * REPLACE overwrites a row with the same primary key instead of failing, and the returned Long
     * is the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addCpn(cpn: CpnData):Long

    @Update
    suspend fun setCpn(cpn: CpnData):Int

    @Query("DELETE FROM cpns")
    suspend fun delete()

}
