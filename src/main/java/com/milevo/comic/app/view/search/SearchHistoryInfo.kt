package com.milevo.comic.app.view.search

/**
 * 搜索历史记录: the key searched and when it was last searched.
 */
data class SearchHistoryInfo(
    var name: String = "",
    var time: Long = 0L
)
