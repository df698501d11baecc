/*
 * Gson-mapped book entry; every field defaults to an empty string.
 */
package com.milevo.comic.app.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
data class PleasebookTipItem(
    @SerializedName("bookId")
    var bookId: String = "",
    @SerializedName("bookName")
    var bookName: String = "",
    @SerializedName("authorName")
    var authorName: String = "",
    @SerializedName("categoryName")
    var categoryName: String = "",
    @SerializedName("intro")
    var intro: String = "",
    @SerializedName("coverUrl")
    var coverUrl: String = "",
    @SerializedName("uploader")
    var uploader: String = "",
)
