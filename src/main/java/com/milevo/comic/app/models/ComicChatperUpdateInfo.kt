package com.milevo.comic.app.models

import y2.b_2

/**
 * providerId and chapterCount default to null, keeping unset apart from zero; other fields default
 * to empty or 0.
 */
data class ComicChatperUpdateInfo(
    @b_2("providerId")
    var providerId: String? = null,

    @b_2("latestChapterId")
    var latestChapterId: String = "",

    @b_2("latestChapterName")
    var latestChapterName: String = "",

    @b_2("latestChapterTime")
    var latestChapterTime: Long = 0,

    @b_2("finishedFlag")
    var finishedFlag: Int = 0,

    @b_2("chapterCount")
    var chapterCount: Int? = null,

    @b_2("bookStatus")
    var status: Int = 0,
)
