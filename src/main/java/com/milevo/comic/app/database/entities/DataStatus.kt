package com.milevo.comic.app.database.entities

/**
 * 数据状态
 */
object DataStatus {
    /**
     * 正常状态
     */
    var NORMAL = 0
    /**
     * 已删除状态
     */
    var DELETED = -1
}
