/*
 * Room entity holding one ad configuration row, indexed by key and by time in descending order so
 * that lookups by key and newest-first queries can use an index. It keeps a code id and a weight
 * for each of the three ad networks, but nothing in this class combines them.
 */
package com.milevo.comic.app.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * 广告配置表对应的实体类
 */
@Entity(indices = [Index(value = ["key"]), Index(value = ["time"], orders = [Index.Order.DESC])])
class AdConfigEntity {
    @PrimaryKey //主键可以为空字符串，但是不能为null
    var id: String = ""

    @ColumnInfo
    var key: String = ""

    @ColumnInfo
    var name: String = ""

    @ColumnInfo
    var description: String? = null

    @ColumnInfo
    var codeId: String = ""

    @ColumnInfo
    var codeIdGdt: String = ""

    @ColumnInfo
    var codeIdBaidu: String = ""

    @ColumnInfo
    var csjWeight: Int = 0

    @ColumnInfo
    var gdtWeight: Int = 0

    @ColumnInfo
    var baiduWeight: Int = 0

    @ColumnInfo
    var time: Long = 0

    @ColumnInfo
    var updateTime: Long = 0

    //读取时始终返回false，存储的值被忽略
    @ColumnInfo
    var show: Boolean = false
        get() = false

    @ColumnInfo
    var showInterval: Long = 0//广告展示间隔

    @ColumnInfo
    var preloadInterval: Long = 0//广告预加载间隔

    @ColumnInfo
    var maxShowCount: Int = 0

    @ColumnInfo
    var freeTime: Long = 0

    /**
     * The column default matches the Kotlin initializer, so a row stored without this value reads
     * back the same as a newly created object.
     */
    @ColumnInfo(defaultValue = "default")
    var adType: String = "default"

    @ColumnInfo(defaultValue = "")
    var adDescription: String? = null//广告文案描述

    @ColumnInfo(defaultValue="0")
    var rewardDurationTime: Long = 0
}
