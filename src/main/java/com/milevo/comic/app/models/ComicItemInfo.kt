/*
 * Carries one comic's details, with each annotated property taking its value from the named JSON
 * key, for example bookName into name and authorName into author.
 */
package com.milevo.comic.app.models

import json.JsonField

/**
 * Every property has a default, so an instance can be built with no arguments; finishedFlag starts
 * as FinishedFlags.SERIAL, both latest-chapter fields stay null when not given, and rankSort,
 * selected and extraDesc have no JSON key.
 */
data class ComicItemInfo(
        @JsonField("bookId")
        var id: String = "",
        @JsonField("intro")
        var intro: String = "",
        @JsonField("authorName")
        var author: String = "",
        @JsonField("finishedFlag")
        var finishedFlag: Int = FinishedFlags.SERIAL,
        @JsonField("score")
        var score: Float = (0.00).toFloat(),
        @JsonField("bookName")
        var name: String = "",
        @JsonField("coverUrl")
        var coverUrl: String = "",
        @JsonField("categoryName")
        var category: String = "",
        @JsonField("publishTime")
        var publishTime: Long = 0L,
        @JsonField("latestChapterTime")
        var latestChapterTime: Long? = null,
        @JsonField("latestChapterName")
        var latestChapterName: String? = null,
        @JsonField("updateCycle")
        var updateCycle: String = "",
        @JsonField("hitCount")
        var hitCount: Long = 0,
        @JsonField("collections")
        var collections: Long = 0,
        var rankSort: Int? = null,
        var selected: Boolean = false,
        //额外描述
        var extraDesc: String? = null,
)
