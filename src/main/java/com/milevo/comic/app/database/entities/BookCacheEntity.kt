/*
 * Room entity summarising one book whose chapters are cached, with the total stored size and the
 * counts of completed and downloading chapters, indexed by bookId and by time in descending order.
 */
package com.milevo.comic.app.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * 已缓存章节的书籍列表缓存数据
 */
@Entity(indices = [Index(value = ["bookId"]), Index(value = ["time"], orders = [Index.Order.DESC])])
class BookCacheEntity {
    @PrimaryKey
    var id: String = ""

    @ColumnInfo
    var bookId: String = ""

    @ColumnInfo
    var bookName: String = ""

    /**
     * Set when the object is created, not when it is inserted.
     */
    @ColumnInfo
    var time: Long = System.currentTimeMillis()

    @ColumnInfo
    var source: String = ""//源信息

    @ColumnInfo
    var cachePath: String = ""

    @ColumnInfo
    var coverUrl: String = ""

    @ColumnInfo
    var storageSize = 0L //该本书缓存章节文件总共大小
    @ColumnInfo
    var comletedChapter = 0 //已缓存完成的章节数（已经缓存完成的章节）

    @ColumnInfo
    var downloadingChapter = 0 //正在下载缓存的章节数

    @Ignore
    var seleced = false

}
