/*
 * Maps a comic's latest-chapter update record from JSON, including the chapter count and finished
 * flag.
 */
package com.milevo.comic.app.models

import com.google.gson.annotations.SerializedName

/**
 * The status property reads the bookStatus key; absent providerId and chapterCount stay null,
 * while other fields stay empty or zero.
 */
data class ComicChatperUpdateInfo(
    @SerializedName("providerId")
    var providerId: String? = null,

    @SerializedName("latestChapterId")
    var latestChapterId: String = "",

    @SerializedName("latestChapterName")
    var latestChapterName: String = "",

    @SerializedName("latestChapterTime")
    var latestChapterTime: Long = 0,

    @SerializedName("finishedFlag")
    var finishedFlag: Int = 0,

    @SerializedName("chapterCount")
    var chapterCount: Int? = null,

    @SerializedName("bookStatus")
    var status: Int = 0,
)
