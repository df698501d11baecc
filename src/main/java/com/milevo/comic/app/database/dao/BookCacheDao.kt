/*
 * Caches book rows by bookId, listed or paged newest time first.
 */
package com.milevo.comic.app.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.milevo.comic.app.database.entities.BookCacheEntity

@Dao
interface BookCacheDao : BaseDao<BookCacheEntity> {

    @Query("SELECT * FROM BookCacheEntity WHERE bookId=:bookId LIMIT 1")
    fun book(bookId: String): BookCacheEntity?

    @Query("SELECT * FROM BookCacheEntity ORDER BY time DESC") 
    fun all(): List<BookCacheEntity>

    /**
     * page is 1-based: page 1 skips no rows, and page 3 with size 20 skips 40 rows and returns
     * rows 41 to 60.
     */
    @Query(
            "SELECT * FROM BookCacheEntity ORDER BY time DESC LIMIT :size  OFFSET (:page-1)*:size"
    )
    fun page(
            page: Int,
            size: Int
    ): List<BookCacheEntity>

    @Query("DELETE  FROM BookCacheEntity WHERE bookId=:bookId") fun clear(bookId: String): Int
}
