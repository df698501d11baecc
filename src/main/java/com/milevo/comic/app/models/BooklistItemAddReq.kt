/*
 * Request naming a book and the booklist to add it to, extending BaseReq.
 */
package com.milevo.comic.app.models

import json.JsonField

open class BooklistItemAddReq : BaseReq() {
    @JsonField(value = ["bookListId"])
    var bookListId = ""

    @JsonField(value = ["bookId"])
    var bookId = ""
}
