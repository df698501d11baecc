/*
 * Carries one chapter's page payload mapped from JSON: a source, resloveType, and optional items
 * and resloveNodes lists.
 */
package com.milevo.comic.app.models

import com.milevo.comic.app.models.resloves.ResloveNode
import com.google.gson.annotations.SerializedName

/**
 * A missing list key leaves that list null rather than empty.
 */
data class ComicChapterPageData(
    @SerializedName("source")
    var source: String = "",
    @SerializedName("items")
    var items: List<ImageDataItem>? = null,
    @SerializedName("resloveType")
    var resloveType: String = "",
    @SerializedName("resloveNodes")
    var resloveNodes: List<ResloveNode>? = null,
)
