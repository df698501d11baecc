/*
 * Describes a comic in an update listing, filling each property from the JSON key named by its
 * JsonField annotation.
 */
package com.milevo.comic.app.models

import json.JsonField

/**
 * Unlike ComicItemInfo, latestChapterName and latestChapterTime are non-null here, defaulting to
 * an empty string and 0.
 */
data class ComicUpdatedItem(
        @JsonField("bookId")
        var id: String = "",
        @JsonField("authorName")
        var author: String = "",
        @JsonField("score")
        var score: Float = 0.0f,
        @JsonField("latestChapterName")
        var latestChapterName: String = "",
        @JsonField("latestChapterTime")
        var latestChapterTime: Long = 0L,
        @JsonField("bookName")
        var name: String = "",
        @JsonField("coverUrl")
        var coverUrl: String = "",
        @JsonField("categoryName")
        var category: String = "",
        @JsonField("updateCycle")
        var updateCycle: String = ""
)
