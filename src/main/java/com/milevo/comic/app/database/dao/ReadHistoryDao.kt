/*
 * Queries reading history rows, hiding any row whose dataState is not 0. Paging is 1-based with
 * newest time first, and the time filters are strict.
 */
package com.milevo.comic.app.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.milevo.comic.app.database.entities.ReadHistoryEntity

@Dao
interface ReadHistoryDao : BaseDao<ReadHistoryEntity> {
    /**
     * Page 1 skips 0 rows, and page 4 with size 25 skips 75 rows.
     */
    @Query("SELECT * FROM ReadHistoryEntity WHERE dataState=0 ORDER BY time DESC LIMIT :size  OFFSET (:page-1)*:size")
    fun page(
        page: Int,
        size: Int
    ): List<ReadHistoryEntity>

    @Query("SELECT * FROM ReadHistoryEntity  WHERE bookId=:bookId AND  dataState=0") fun book(bookId: String): ReadHistoryEntity?

    @Query(
            "SELECT * FROM ReadHistoryEntity WHERE  time>:time AND dataState=0  ORDER BY time DESC LIMIT :size  OFFSET (:page-1)*:size"
    )
    /**
     * The bound is exclusive: with time 1000, a row at exactly 1000 is left out.
     */
    fun pageAfterTime(
        time: Long,
        page: Int,
        size: Int
    ): List<ReadHistoryEntity>

    @Query(
            "SELECT * FROM ReadHistoryEntity WHERE  time<:time AND dataState=0  ORDER BY time DESC LIMIT :size  OFFSET (:page-1)*:size"
    )
    /**
     * The bound is exclusive, the mirror of pageAfterTime.
     */
    fun pageBeforeTime(
        time: Long,
        page: Int,
        size: Int
    ): List<ReadHistoryEntity>

    /**
     * Returns the newest count live rows without paging.
     */
    @Query("SELECT * FROM ReadHistoryEntity WHERE  dataState=0 ORDER BY time DESC LIMIT :count")
    fun list(count: Int): List<ReadHistoryEntity>

    /** 获取待同步信息 */
    @Query("SELECT * FROM ReadHistoryEntity WHERE  time!=lastSyncTime  ORDER BY time DESC LIMIT :size  OFFSET 0")
    fun getSyncInfos(size: Int): List<ReadHistoryEntity>

    /**
     * Both ends are exclusive: with startTime 100 and endTime 200, rows at 100 or 200 are left
     * out.
     */
    @Query("SELECT * FROM ReadHistoryEntity WHERE time>:startTime AND time<:endTime AND dataState=0  ORDER BY time DESC LIMIT :size  OFFSET (:page-1)*:size")
    fun pageTime(
        startTime: Long,
        endTime: Long,
        page: Int,
        size: Int
    ): List<ReadHistoryEntity>
}
