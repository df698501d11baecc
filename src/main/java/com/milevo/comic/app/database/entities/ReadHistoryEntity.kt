/*
 * Room entity holding one reading-history row per book, keyed by bookId, with indices on authorId,
 * categoryId and time (time descending) for lookups and newest-first ordering. The selected flag
 * is @Ignore, so it lives only in memory and is never stored.
 */
package com.milevo.comic.app.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    indices = [Index(value = ["authorId"]), Index(value = ["categoryId"]),Index(value = ["time"],orders =[ Index.Order.DESC])]
)
class ReadHistoryEntity {
    @PrimaryKey
    var bookId:String=""

    var bookName:String=""
    var coverUrl:String=""
    var source:String=""
    var chatperId:String?=null
    var chatperIndex:Int=0
    var chatperCount:Int=0//章节总数
    var pageIndex:Int?=null
    var lastChapterId:String?=null
    var lastChapterName:String?=null
    var author:String=""
    var authorId:String=""
    var category:String=""
    var categoryId:String=""
    var time:Long=0
    var lastUpdateTime:Long=0

    @ColumnInfo(defaultValue = "0")
    var dataState:Int=0
    @ColumnInfo(defaultValue = "0")
    var lastSyncTime:Long=0

    @Ignore
    var selected:Boolean=false

    /**
     * 数据是否一样
     */
    fun isEqual(history: ReadHistoryEntity):Boolean{
        // Only bookId, chatperCount and chatperIndex decide equality, so rows that differ only in
        // pageIndex, time or names still count as equal.
        if(bookId!=history?.bookId)
            return false
        if(chatperCount!=history?.chatperCount)
            return false
        if(chatperIndex!=history?.chatperIndex)
            return false
        return true
    }
}
