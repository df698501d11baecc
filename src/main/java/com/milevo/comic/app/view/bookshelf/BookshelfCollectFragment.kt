package com.milevo.comic.app.view.bookshelf

import androidx.fragment.app.Fragment
import com.milevo.comic.app.database.DbContext
import com.milevo.comic.app.database.entities.BookshelfEntity
import com.milevo.comic.app.database.entities.ReadHistoryEntity

class BookshelfCollectFragment : Fragment() {

    fun showBookShelfAdCount(): Long {
        val db = DbContext.current
        val count = db.bookshelf().count()
        return count
    }

    fun updateBookshelfReadBookInfo(history: ReadHistoryEntity): BookshelfEntity? {
        val book = DbContext.current.bookshelf().get(history.bookId)
        return book
    }

    /**
     * Saves bookInfo, then returns the index and entry of the first datalist item with the same
     * bookId. A null entry means no match. Example: ids [a, b, c] and bookInfo b give (1, b).
     */
    fun updateBookshelfReadResult(
        bookInfo: BookshelfEntity,
        datalist: List<BookshelfEntity>
    ): Pair<Int, BookshelfEntity?> {
        DbContext.current.bookshelf().modify(bookInfo)
        // When no entry matches, targetPos ends at datalist.size
        var targetPos = 0
        var targetItem: BookshelfEntity? = null

        for (book in datalist) {
            if (book.bookId == bookInfo.bookId) {
                targetItem = book
                break
            }
            targetPos++
        }

        return Pair(targetPos, targetItem)
    }

}
