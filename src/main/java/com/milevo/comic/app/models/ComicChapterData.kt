/*
 * Pairs a source name with its chapter list; chapters is nullable, so callers must handle null.
 */
package com.milevo.comic.app.models

import com.google.gson.annotations.SerializedName

data class ComicChapterData(
    @SerializedName("source") var source: String = "",
    @SerializedName("chapters") var chapters: MutableList<ComicChapterInfo>? = null
) {

}
