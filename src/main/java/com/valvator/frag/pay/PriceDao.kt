/*
 * Room access to m_price: inserts replace rows with the same id, and lookup by name returns
 * LiveData that refreshes when the table changes.
 */
package com.valvator.frag.pay

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface PriceDao {
    /**
     * 添加价格
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addPrice(vararg priceBeanData: PriceBeanData)

    /**
     * 获取资源依据名称
     */
    @Query("select * from m_price where name like :name limit 1")
    fun getPriceByName(name: String): LiveData<PriceBeanData>
}
