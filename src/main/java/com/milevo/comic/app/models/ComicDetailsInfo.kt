package com.milevo.comic.app.models

import y2.b_2

/**
 * Every property has a default, so the class can be built with no arguments. Unset fields read as
 * 0 or "". Only publishTime and tags are nullable, so only they can tell unset apart from zero or
 * empty. Several keys differ from property names, e.g. id carries "bookId".
 */
data class ComicDetailsInfo(
    @b_2("bookId")
    var id: String = "",
    @b_2("bookName")
    var name: String = "",
    @b_2("authorName")
    var author: String = "",
    @b_2("authorId")
    var authorId: String = "",
    @b_2("categoryId")
    var categoryId: String = "",
    @b_2("categoryName")
    var category: String = "",
    @b_2("coverUrl")
    var coverUrl: String = "",
    @b_2("chapterCount")
    var chapterCount: Int = 0,
    @b_2("latestChapterId")
    var latestChapterId: String = "",
    @b_2("latestChapterName")
    var latestChapterName: String = "",
    @b_2("latestChapterTime")
    var latestChapterTime: Long = 0L,
    @b_2("hot")
    var hot: Int = 0,
    @b_2("hitCount")
    var hitCount: Int = 0,
    @b_2("score")
    var score: Float = 0f,
    @b_2("collections")
    var collections: Int = 0,
    @b_2("commends")
    var commends: Float = 0f,
    @b_2("monthlyPass")
    var monthlyPass: Int = 0,
    @b_2("uploader")
    var uploader: String = "",
    @b_2("createTime")
    var createTime: Long = 0L,
    @b_2("publishTime")
    var publishTime: Long? = null,
    @b_2("tags")
    var tags: List<String>? = null,
    @b_2("providerId")
    var providerId: String = "",
    @b_2("intro")
    var intro: String = "",
    @b_2("finishedFlag")
    var finishedFlag: Int = 0,
    @b_2("updateCycle")
    var updateCycle: String = "",
    @b_2("status")
    var status: Int = 0,
)
