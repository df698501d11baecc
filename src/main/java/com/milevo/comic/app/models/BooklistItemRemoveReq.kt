/*
 * Request naming a book and the booklist to remove it from, extending BaseReq.
 */
package com.milevo.comic.app.models

import json.JsonField

open class BooklistItemRemoveReq : BaseReq() {
    @JsonField(value = ["bookListId"])
    var bookListId = ""

    @JsonField(value = ["bookId"])
    var bookId = ""
}
