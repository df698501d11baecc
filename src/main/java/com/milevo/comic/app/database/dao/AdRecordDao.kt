package com.milevo.comic.app.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.milevo.comic.app.database.entities.AdRecordEntity

@Dao
interface AdRecordDao : BaseDao<AdRecordEntity> {

    @Query("SELECT * FROM AdRecordEntity")
    fun all(): List<AdRecordEntity>

    /**
     * timeDate matches exactly, so writers and readers must use one day value.
     * Results are newest first.
     */
    @Query("SELECT * FROM AdRecordEntity WHERE timeDate=:timeDate AND adKey=:adKey ORDER BY time DESC")
    fun getDateRecord(
            adKey: String,
            timeDate: Long
    ): List<AdRecordEntity>

    /**
     * Returns the number of rows removed.
     */
    @Query("DELETE FROM AdRecordEntity")
    fun clear(): Int
}
