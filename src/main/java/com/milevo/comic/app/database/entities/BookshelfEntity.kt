/*
 * Room table of bookshelf entries keyed by bookId. Each entry holds reading progress (chapter id,
 * chapter index, chapter count, last read time) and author and category data, which are indexed
 * for filtering. dataState marks rows, such as deleted ones, that should not be shown.
 */
package com.milevo.comic.app.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey

//书架表格

@Entity(indices = [Index(value = ["authorId"]), Index(value = ["categoryId"]), Index(value = ["collectTime"], orders = [Index.Order.DESC]),
    Index(value = ["lastUpdateTime"], orders = [Index.Order.DESC])])
class BookshelfEntity {
    @PrimaryKey //主键可以为空字符串，但是不能为null
    var bookId: String = ""

    @ColumnInfo
    var bookName: String = ""

    /**
     * Nullable, so null means no chapter index is known, and isEqual treats null and 0 as
     * different.
     */
    @ColumnInfo
    var chatperIndex: Int? = null //章节序号

    @ColumnInfo
    var collectTime: Long = 0

    @ColumnInfo
    var coverUrl: String = ""

    @ColumnInfo
    var source: String = ""

    @ColumnInfo
    var chatperId: String = ""

    @ColumnInfo
    var chatperCount: Int = 0

    @ColumnInfo
    var lastReadTime: Long = 0

    @ColumnInfo
    var lastUpdateTime: Long = 0

    @ColumnInfo
    var finishedFlag: Int = 0

    @ColumnInfo
    var lastSyncTime: Long = 0

    @ColumnInfo
    var author: String = ""

    @ColumnInfo
    var authorId: String = ""

    @ColumnInfo
    var categoryId: String = ""

    @ColumnInfo
    var category: String = ""

    @ColumnInfo(defaultValue = "false")
    var isLike: Boolean = false

    //数据状态,比如已经删除不显示
    @ColumnInfo(defaultValue = "0")
    var dataState: Int = 0

    /**
     * Compares only bookId, chapter count, chapter index, last update time and last read time. Two
     * entries that differ only in name, cover, collect time, sync time, like flag or dataState
     * count as equal.
     */
    fun isEqual(history: BookshelfEntity): Boolean {
        if (bookId != history.bookId) {
            return false
        }
        if (chatperCount != history.chatperCount) {
            return false
        }
        if (chatperIndex != history.chatperIndex) {
            return false
        }
        if (lastUpdateTime != history.lastUpdateTime) {
            return false
        }
        if (lastReadTime != history.lastReadTime) {
            return false
        }
        return true
    }

    @Ignore
    var selected = false
}
