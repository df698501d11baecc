/*
 * Stores cached page rows keyed by book and chapter, and deletes them per book or per chapter.
 */
package com.milevo.comic.app.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.milevo.comic.app.database.entities.PageCacheEntity

@Dao
interface PageCacheDao : BaseDao<PageCacheEntity> {

    /**
     * There is no ORDER BY, so the query does not fix the page order.
     */
    @Query("SELECT * FROM PageCacheEntity WHERE bookId=:bookId AND chapterId=:chatperId")
    fun list(
            bookId: String,
            chatperId: String
    ): List<PageCacheEntity>

    /**
     * Deletes the pages of every chapter of the book.
     */
    @Query("DELETE  FROM PageCacheEntity WHERE bookId=:bookId")
    fun clear(bookId: String): Int

    @Query("DELETE  FROM PageCacheEntity WHERE bookId=:bookId AND chapterId=:chatperId")
    fun clear(bookId: String, chatperId: String): Int
}
