package com.milevo.comic.app.models

import y2.b_2

/**
 * chapters defaults to null, not an empty list, so readers must handle null.
 */
data class ComicChapterData(
    @b_2("source") var source: String = "",
    @b_2("chapters") var chapters: MutableList<ComicChapterInfo>? = null
) {

}
