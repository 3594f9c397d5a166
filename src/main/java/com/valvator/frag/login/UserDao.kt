/*
 * Room DAO for userInfos; getUser observes its first row, and logout deletes every row. These
 * functions are not suspend functions, so they block the calling thread.
 */
package com.valvator.frag.login

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface UserDao {
    @Query("select * from userInfos limit 1")
    fun getUser(): LiveData<UserInfo?>

    @Query("delete from userInfos")
    fun logout()

    @Update
    fun setUser(user: UserInfo): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addUser(user: UserInfo): Long
}
