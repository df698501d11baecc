/*
 * Room table of app settings, indexed on type and on time descending; every column has a non-null
 * default.
 */
package com.milevo.comic.app.database.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * 应用设置：settingKey 为主键，type 分组；值按类型存在对应列，其余类型以 JSON 存在 value
 */
@Entity(indices = [Index(value = ["type"]), Index(value = ["time"], orders = [Index.Order.DESC])])
class AppSettingEntity {
    @PrimaryKey
    var settingKey: String = ""
    var type: String = ""
    var name: String = ""
    var desc: String = ""
    /**
     * Defaults to the epoch milliseconds at construction, so a new instance is stamped without
     * being set.
     */
    var time: Long = System.currentTimeMillis()
    var userId: String = ""
    var value: String = ""
    var valueBoolean: Boolean = false
    var valueInt: Int = 0
    var valueLong: Long = 0
    var valueFloat: Float = 0f
    var valueDouble: Double = 0.0
}
