/*
 * Room entity storing one reading-progress row per book, keyed by bookId; pos and descPos are
 * @Ignore fields kept only in memory.
 */
package com.milevo.comic.app.database.entities

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity
class ReadProgressEntity{
    @PrimaryKey
    var bookId:String=""
    var pageIndex:Int=0
    var source:String=""
    var chatperId:String=""
    var chatperSort:Int=0
    @Ignore
    var pos:Int=0
    @Ignore
    var descPos:Int=0
    var time:Long=0
}
