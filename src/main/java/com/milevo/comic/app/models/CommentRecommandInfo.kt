package com.milevo.comic.app.models

import y2.b_2

/**
 * Every field, progress included, is a String defaulting to "", so a missing value reads as empty,
 * never null.
 */
data class CommentRecommandInfo(

    @b_2("id")
    var id: String = "",

    @b_2("name")
    var name: String = "",

    @b_2("coverUrl")
    var coverUrl: String = "",

    @b_2("category")
    var category: String = "",

    @b_2("author")
    var author: String = "",

    @b_2("source")
    var source: String = "",

    @b_2("progress")
    var progress: String = "",

    @b_2("desc")
    var desc: String = ""
)
