/*
 * Holds one comic's detail record as Gson parses it from JSON. Each property is bound to its JSON
 * key through @SerializedName, so several Kotlin names differ from the wire names, such as id read
 * from bookId and category from categoryName. Every constructor parameter has a default, so Kotlin
 * emits a no-argument constructor, and any key missing from the JSON keeps its default.
 */
package com.milevo.comic.app.models

import com.google.gson.annotations.SerializedName

/**
 * Only publishTime and tags default to null, so an absent value there stays distinct from zero or
 * an empty list, while other fields fall back to an empty string or zero.
 */
data class ComicDetailsInfo(
    @SerializedName("bookId")
    var id: String = "",
    @SerializedName("bookName")
    var name: String = "",
    @SerializedName("authorName")
    var author: String = "",
    @SerializedName("authorId")
    var authorId: String = "",
    @SerializedName("categoryId")
    var categoryId: String = "",
    @SerializedName("categoryName")
    var category: String = "",
    @SerializedName("coverUrl")
    var coverUrl: String = "",
    @SerializedName("chapterCount")
    var chapterCount: Int = 0,
    @SerializedName("latestChapterId")
    var latestChapterId: String = "",
    @SerializedName("latestChapterName")
    var latestChapterName: String = "",
    @SerializedName("latestChapterTime")
    var latestChapterTime: Long = 0L,
    @SerializedName("hot")
    var hot: Int = 0,
    @SerializedName("hitCount")
    var hitCount: Int = 0,
    @SerializedName("score")
    var score: Float = 0f,
    @SerializedName("collections")
    var collections: Int = 0,
    @SerializedName("commends")
    var commends: Float = 0f,
    @SerializedName("monthlyPass")
    var monthlyPass: Int = 0,
    @SerializedName("uploader")
    var uploader: String = "",
    @SerializedName("createTime")
    var createTime: Long = 0L,
    @SerializedName("publishTime")
    var publishTime: Long? = null,
    @SerializedName("tags")
    var tags: List<String>? = null,
    @SerializedName("providerId")
    var providerId: String = "",
    @SerializedName("intro")
    var intro: String = "",
    @SerializedName("finishedFlag")
    var finishedFlag: Int = 0,
    @SerializedName("updateCycle")
    var updateCycle: String = "",
    @SerializedName("status")
    var status: Int = 0,
)
