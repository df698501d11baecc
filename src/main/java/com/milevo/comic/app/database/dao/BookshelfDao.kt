/*
 * Queries bookshelf rows, where dataState 0 marks a live row and -1 a deleted one. Every list
 * except getSyncInfos filters on the state. Favorite variants also need isLike=1, and the lists
 * sort by update, read or collect time, newest first.
 */
package com.milevo.comic.app.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.milevo.comic.app.database.entities.BookshelfEntity

@Dao
interface BookshelfDao : BaseDao<BookshelfEntity> {

    /**
     * If more than one live row has the bookId, Room returns the first one, and null if none
     * match.
     */
    @Query("SELECT * FROM BookshelfEntity  WHERE bookId=:bookId AND  dataState=0")
    fun get(bookId: String): BookshelfEntity?

    /** 最近更新 */
    @Query("SELECT * FROM BookshelfEntity WHERE dataState=0 ORDER BY lastUpdateTime DESC")
    fun listByLatelyUpdate(): List<BookshelfEntity>

    /** 最近更新（收藏专区） */
    @Query(
            "SELECT * FROM BookshelfEntity WHERE dataState=0 AND isLike=1 ORDER BY lastUpdateTime DESC"
    )
    fun listByLatelyUpdateWithFavorite(): List<BookshelfEntity>

    /** 最近阅读 */
    @Query("SELECT * FROM BookshelfEntity WHERE dataState=0 ORDER BY lastReadTime DESC")
    fun listByLatelyRead(): List<BookshelfEntity>

    /** 最近阅读（收藏专区） */
    @Query(
            "SELECT * FROM BookshelfEntity WHERE dataState=0 AND isLike=1 ORDER BY lastReadTime DESC"
    )
    fun listByLatelyReadWithFavorite(): List<BookshelfEntity>

    /** 最近收藏 */
    @Query("SELECT * FROM BookshelfEntity WHERE dataState=0 ORDER BY collectTime DESC")
    fun listByLatelyCollect(): List<BookshelfEntity>

    /** 最近收藏 */
    @Query("SELECT * FROM BookshelfEntity WHERE dataState=0 ORDER BY collectTime DESC LIMIT :size")
    fun listByLatelyCollect(size: Int): List<BookshelfEntity>

    /** 最近收藏（收藏专区） */
    @Query(
            "SELECT * FROM BookshelfEntity WHERE dataState=0 AND isLike=1 ORDER BY collectTime DESC"
    )
    fun listByLatelyCollectWithFavorite(): List<BookshelfEntity>

    @Query("SELECT * FROM BookshelfEntity WHERE dataState=0") fun all(): List<BookshelfEntity>

    @Query("SELECT COUNT(*) FROM BookshelfEntity WHERE dataState=0") fun count(): Long

    /**
     * Returns only rows marked deleted, the rows the other queries hide.
     */
    @Query(
            "SELECT * FROM BookshelfEntity WHERE dataState=-1"
    )
    fun getDeletedInfos(): List<BookshelfEntity>

    /** 获取待同步信息 */
    @Query("SELECT * FROM BookshelfEntity WHERE lastReadTime!=lastSyncTime")
    fun getSyncInfos(): List<BookshelfEntity>
}
