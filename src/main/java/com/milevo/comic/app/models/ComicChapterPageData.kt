package com.milevo.comic.app.models

import com.milevo.comic.app.models.resloves.ResloveNode
import y2.b_2

/**
 * Both lists default to null rather than empty, so callers must null-check before iterating.
 */
data class ComicChapterPageData(
    @b_2("source")
    var source: String = "",
    @b_2("items")
    var items: List<ImageDataItem>? = null,
    @b_2("resloveType")
    var resloveType: String = "",
    @b_2("resloveNodes")
    var resloveNodes: List<ResloveNode>? = null,
)
