package com.milevo.comic.app.models

import y2.b_2

/**
 * Every field has a default, so no-argument construction works; only publishTime stays null, not
 * zero, when unset.
 */
data class ComicChapterInfo(
    @b_2("chapterId")
    var id: String = "",

    @b_2("volumnName")
    var volumnName: String = "",

    @b_2("chapterName")
    var chapterName: String = "",

    @b_2("chapterSort")
    var chapterSort: Int = 0,

    @b_2("voumeSort")
    var voumeSort: Int = 0,

    @b_2("nextChapterId")
    var nextChapterId: String = "",

    @b_2("status")
    var status: Int = 0,

    @b_2("publishTime")
    var publishTime: Long? = null
)
