package com.milevo.comic.app.models

/**
 * Relation codes run 0 to 3, where 0 means no link.
 */
object BannerRelationTypes {
    var EMPTY = 0 // 没有关联
    var COMIC = 1 // 关联 漫画
    var HTML = 2 // 关联 连接
    var AD = 3 // 关联 外链广告
}
