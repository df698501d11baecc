package com.milevo.comic.app.models

import y2.b_2

/**
 * Every field defaults to an empty string, so an instance can be built with no arguments.
 */
data class PleasebookTipItem(
    @b_2("bookId")
    var bookId: String = "",
    @b_2("bookName")
    var bookName: String = "",
    @b_2("authorName")
    var authorName: String = "",
    @b_2("categoryName")
    var categoryName: String = "",
    @b_2("intro")
    var intro: String = "",
    @b_2("coverUrl")
    var coverUrl: String = "",
    @b_2("uploader")
    var uploader: String = "",
)
