/*
 * Holds one chapter's metadata as Gson maps it from JSON, each property bound to the key in its
 * annotation.
 */
package com.milevo.comic.app.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so absent keys leave strings empty, numbers zero and publishTime
 * null.
 */
data class ComicChapterInfo(
    @SerializedName("chapterId")
    var id: String = "",

    @SerializedName("volumnName")
    var volumnName: String = "",

    @SerializedName("chapterName")
    var chapterName: String = "",

    @SerializedName("chapterSort")
    var chapterSort: Int = 0,

    @SerializedName("voumeSort")
    var voumeSort: Int = 0,

    @SerializedName("nextChapterId")
    var nextChapterId: String = "",

    @SerializedName("status")
    var status: Int = 0,

    @SerializedName("publishTime")
    var publishTime: Long? = null
)
