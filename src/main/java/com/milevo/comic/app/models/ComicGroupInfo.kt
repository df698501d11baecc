package com.milevo.comic.app.models

import y2.b_2

/**
 * books defaults to null rather than an empty list, so callers must handle null.
 */
data class ComicGroupInfo(
    @b_2("groupId")
    var groupId: String = "",
    @b_2("sort")
    var sort: Int = 0,
    @b_2("linkType")
    var linkType: Int = 0,
    @b_2("groupName")
    var groupName: String = "",
    @b_2("books")
    var books: List<ComicItemInfo>? = null,
)
