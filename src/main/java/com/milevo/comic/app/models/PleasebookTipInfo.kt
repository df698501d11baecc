/*
 * JSON-mapped summary with a list of book entries and counts of last week's hot books, books found
 * last week and all books found, defaulting to 0.
 */
package com.milevo.comic.app.models

import java.util.ArrayList

import json.JsonField

data class PleasebookTipInfo(
    // 书籍列表
    @JsonField("books")
    var books:List<PleasebookTipItem> = ArrayList(),
    // 上周热门书籍数量
    @JsonField("lastWeekHotBooks")
    var lastWeekHotBooks: Int = 0,
    // 上周找到书数量
    @JsonField("lastWeekFindBook")
    var lastWeekFindBook: Int = 0,
    // 全部找到书数量
    @JsonField("totalFindBook")
    var totalFindBook: Int = 0
)
