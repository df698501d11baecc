/*
 * Room entity for one cached image page of a chapter. It records the page index, the image width
 * and height, a state from ChapterPageItemCacheState, the original url, the local path and the
 * stored size. The table is indexed by bookId, by chapterId and by time in descending order.
 */
package com.milevo.comic.app.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

import com.milevo.comic.app.view.bookcache.ChapterPageItemCacheState

/**
 * 已缓存页的缓存数据
 */
@Entity(
    indices =
        [Index(value = ["bookId"]), Index(value = ["chapterId"]), Index(value = ["time"], orders = [Index.Order.DESC])]
)
class PageCacheEntity {
    @PrimaryKey
    var id: String = ""

    @ColumnInfo
    var bookId: String = ""

    @ColumnInfo
    var chapterId: String = ""

    @ColumnInfo
    var pageIndex: Int = 0  //页码

    @ColumnInfo
    var width: Int = 0  //图片宽度

    @ColumnInfo
    var height: Int = 0  //图片高度

    @ColumnInfo
    var state: Int = ChapterPageItemCacheState.NOCACHE  //缓存状态

    @ColumnInfo
    var oriUrl: String = ""//原始地址

    /**
     * Set when the object is created, not when the row is inserted.
     */
    @ColumnInfo
    var time: Long = System.currentTimeMillis()

    @ColumnInfo
    var source: String = ""

    @ColumnInfo
    var cachePath: String = ""

    @ColumnInfo
    var storageSize: Long = 0
}
