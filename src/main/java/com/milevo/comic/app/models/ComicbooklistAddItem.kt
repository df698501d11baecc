/*
 * Holds one book entry with its cover, author, category and finished flag; index and added carry
 * no JsonField key, unlike every other property.
 */
package com.milevo.comic.app.models

import json.JsonField

data class ComicbooklistAddItem(
    var index: Int = 1,
    @JsonField("bookId") var id: String = "",
    @JsonField("intro") var intro: String = "",
    @JsonField("authorName") var author: String = "",
    @JsonField("finishedFlag") var finishedFlag: Int = 0,
    @JsonField("bookName") var name: String = "",
    @JsonField("coverUrl") var coverUrl: String = "",
    @JsonField("categoryName") var category: String = "",
    var added: Boolean = false,
)
