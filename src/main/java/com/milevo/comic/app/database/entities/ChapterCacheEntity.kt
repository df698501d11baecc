/*
 * Room entity for one cached chapter of a book. It tracks download progress as downloadPage
 * against totalPage, along with a state from ChapterItemCacheState, a pause flag and the stored
 * size. The table is indexed by bookId, by state and by time in descending order.
 */
package com.milevo.comic.app.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey

import com.milevo.comic.app.view.bookcache.ChapterItemCacheState

/**
 * 已缓存章节的缓存数据
 */
@Entity(
    indices =
        [Index(value = ["bookId"]), Index(value = ["state"]), Index(value = ["time"], orders = [Index.Order.DESC])]
)
class ChapterCacheEntity {
    @PrimaryKey
    var id: String = ""

    @ColumnInfo
    var bookId: String = ""

    @ColumnInfo
    var chapterId: String = ""

    @ColumnInfo
    var chapterIndex = 0

    @ColumnInfo
    var totalPage: Int = 0  //章节页数

    @ColumnInfo
    var oriUrl: String = ""//原始地址

    @ColumnInfo
    var time: Long = System.currentTimeMillis()

    @ColumnInfo
    var source: String = ""

    @ColumnInfo
    var cachePath: String = ""

    @ColumnInfo
    var state: Int = ChapterItemCacheState.READY //缓存状态

    @ColumnInfo
    var downloadPage: Int = 0 // 已下载的页数

    @Ignore
    var pos = 0 //列表中的位置

    @ColumnInfo
    var isPause = false //是否已暂停下载

    @ColumnInfo
    var storageSize = 0L

    @Ignore
    var seleced = false
}
