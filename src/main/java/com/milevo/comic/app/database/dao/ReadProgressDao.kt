/*
 * Stores reading position rows per book and chapter, and reads back the newest one, a time-ordered
 * page, or all of them.
 */
package com.milevo.comic.app.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.milevo.comic.app.database.entities.ReadProgressEntity

@Dao
interface ReadProgressDao : BaseDao<ReadProgressEntity> {
    /**
     * Several rows can exist per book, and ordering by time DESC with LIMIT 1 picks the most
     * recent, or null when the book has none.
     */
    @Query("SELECT * FROM ReadProgressEntity WHERE bookId=:bookId ORDER BY time DESC LIMIT 1")
    fun latest(bookId: String): ReadProgressEntity?

    @Query(
        "SELECT * FROM ReadProgressEntity WHERE bookId=:bookId AND chatperId=:chatperId ORDER BY time DESC LIMIT 1"
    )
    /**
     * The chapter is matched on the chatperId column.
     */
    fun latest(
        bookId: String,
        chatperId: String
    ): ReadProgressEntity?

    @Query(
        "SELECT * FROM ReadProgressEntity WHERE bookId=:bookId ORDER BY time DESC LIMIT :size  OFFSET (:page-1)*:size"
    )
    /**
     * page is 1-based: page 1 skips 0 rows, and page 2 with size 50 skips 50 rows.
     */
    fun page(
        bookId: String,
        page: Int,
        size: Int
    ): List<ReadProgressEntity>

    /**
     * There is no ORDER BY, so the row order is not fixed by the query.
     */
    @Query("SELECT * FROM ReadProgressEntity WHERE bookId=:bookId") fun list(bookId: String): List<ReadProgressEntity>
}
