/*
 * Declares the app's Room database over seven entity tables, with list fields stored through
 * RoomConverter and one DAO getter per table group. Callers get the single shared instance through
 * getInstance, which builds it lazily from the application context. Because
 * fallbackToDestructiveMigration is set, a changed version number drops and recreates the tables
 * instead of migrating them, so locally stored rows are lost on a schema change.
 */
package com.valvator.common.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.valvator.common.converter.RoomConverter
import com.valvator.common.net.DATABASE_NAME
import com.valvator.frag.cate.CateData
import com.valvator.frag.cate.CateListDao
import com.valvator.frag.home.TodoListData
import com.valvator.frag.home.TodoListDao
import com.valvator.frag.login.CpnData
import com.valvator.frag.login.CpnDao
import com.valvator.frag.login.UserInfo
import com.valvator.frag.login.UserDao
import com.valvator.frag.pay.PriceBeanData
import com.valvator.frag.pay.PriceDao
import com.valvator.frag.project.ProjectBean
import com.valvator.frag.project.ProjectCateBean
import com.valvator.frag.project.ProjectCateDao
import com.valvator.frag.project.ProjectDao

/**
 *  本地数据库
 */
@Database(
    entities = [PriceBeanData::class, UserInfo::class, CpnData::class, ProjectBean::class,
        ProjectCateBean::class, CateData::class, TodoListData::class],
    version = 5489,
    exportSchema = false
)
@TypeConverters(RoomConverter::class)
abstract class KaiGaoDatabase : RoomDatabase() {

    abstract fun priceDao(): PriceDao

    abstract fun userDao(): UserDao

    abstract fun cpnDao(): CpnDao

    abstract fun projectDao(): ProjectDao

    abstract fun projectCateDao(): ProjectCateDao

    abstract fun cateListDao(): CateListDao

    abstract fun todoListDao(): TodoListDao


    companion object {
        /**
         * Volatile makes the instance written by one thread visible to threads that read it
         * outside the lock.
         */
        @Volatile
        private var instance: KaiGaoDatabase? = null

        /**
         * The second null check inside synchronized stops two threads that both saw null from each
         * building a database.
         */
        fun getInstance(context: Context) = instance ?: synchronized(this) {
            instance ?: buildDatabase(context).also { instance = it }
        }

        private fun buildDatabase(context: Context): KaiGaoDatabase {
            return Room.databaseBuilder(
                context.applicationContext,
                KaiGaoDatabase::class.java,
                DATABASE_NAME)
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
