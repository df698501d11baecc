package com.milevo.comic.app.models

import y2.b_2

/**
 * Holds only the author name, empty by default.
 */
data class SearchAssociateBookExtra(
    @b_2("authorName")
    var authorName: String = "",
)
