/*
 * Tracks cached chapters per book with a numeric state, listed in reading order or paged by time,
 * newest first.
 */
package com.milevo.comic.app.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.milevo.comic.app.database.entities.ChapterCacheEntity

@Dao
interface ChapterCacheDao : BaseDao<ChapterCacheEntity> {

    /**
     * Sorts by chapterIndex for reading order, unlike the state-filtered overload, which sorts by
     * time.
     */
    @Query("SELECT * FROM ChapterCacheEntity WHERE bookId=:bookId ORDER BY chapterIndex ASC")
    fun book(bookId: String): List<ChapterCacheEntity>

    @Query(
            "SELECT * FROM ChapterCacheEntity WHERE bookId=:bookId AND state=:state ORDER BY time DESC"
    )
    fun book(
            bookId: String,
            state: Int
    ): List<ChapterCacheEntity>

    /**
     * page is 1-based: page 2 with size 10 gives offset 10. This overload filters by state across
     * all books.
     */
    @Query("SELECT * FROM ChapterCacheEntity WHERE state=:state ORDER BY time DESC LIMIT :size  OFFSET (:page-1)*:size")
    fun page(
            state: Int,
            page: Int,
            size: Int
    ): List<ChapterCacheEntity>
    /**
     * Same paging as above, but for every chapter of one book, whatever its state.
     */
    @Query("SELECT * FROM ChapterCacheEntity WHERE bookId=:bookId ORDER BY time DESC LIMIT :size  OFFSET (:page-1)*:size")
    fun page(
        bookId: String,
        page: Int,
        size: Int
    ): List<ChapterCacheEntity>

    /**
     * Deletes just one chapter's row, while clearBook below deletes all of a book's rows.
     */
    @Query("DELETE  FROM ChapterCacheEntity WHERE bookId=:bookId AND chapterId=:chatperId")
    fun clear(bookId: String, chatperId: String): Int

    @Query("DELETE  FROM ChapterCacheEntity WHERE bookId=:bookId")
    fun clearBook(bookId: String): Int
}
