/*
 * Room entity for one ad viewing record, keyed by a string id, with indexes on adKey and on time
 * and timeDate (both descending) for lookups by ad and newest-first queries.
 */
package com.milevo.comic.app.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * 广告观看记录
 */
@Entity(indices = [Index(value = ["adKey"]), Index(value = ["time"], orders = [Index.Order.DESC]), Index(value = ["timeDate"], orders = [Index.Order.DESC])])
class AdRecordEntity {
    /**
     * Each record needs a distinct id, because records with the same id share one primary key.
     */
    @PrimaryKey //主键要求不能为空，null不行
    var id: String = ""
    @ColumnInfo
    var adKey: String = ""
    @ColumnInfo
    var codeId: String = ""
    @ColumnInfo
    var userId: String = ""
    @ColumnInfo
    var time: Long = 0
    @ColumnInfo
    var timeDate: Long = 0
    @ColumnInfo
    var synced: Boolean = false  //是否已经与服务端同步状态

    @ColumnInfo(defaultValue = "default")
    var adType:String = "default"

    @ColumnInfo(defaultValue="0")
    var rewardDurationTime: Long = 0
}
