/*
 * Room database holding the ListDataDB table, at schema version 1, created once per process and
 * shared.
 */
package com.valvator.part.list.main

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(
        entities = arrayOf(ListData.Data::class),
        version = 1
)

abstract class ListDatabase :RoomDatabase(){
    abstract fun listDao():ListDao

    companion object{
        @Volatile
        private var instance:ListDatabase?=null

        /**
         * Double-checked locking: the volatile read skips the lock once built, and the second
         * check stops two threads building two instances.
         */
        fun getInstance(context: Context):ListDatabase{
            if(instance==null){
                synchronized(this){
                    if(instance==null){
                        instance=buildDatabase(context)
                    }
                }
            }
            return instance!!
        }

        /**
         * Database file name; a different name opens a separate, empty database.
         */
        private fun buildDatabase(context: Context) = Room.databaseBuilder(context,
                ListDatabase::class.java, "kaigao-list-db"
        ).build()

    }

}
