/*
 * Request that sends a book name, author, platform and free-text content, each an empty string by
 * default, plus the BaseReq fields.
 */
package com.milevo.comic.app.models

import json.JsonField

open class PleaseBookReq : BaseReq() {
    @JsonField("author")
    var author: String = ""

    @JsonField("content")
    var content: String = ""

    @JsonField("bookName")
    var bookName: String = ""

    /**
     * 书籍所在平台
     */
    @JsonField("bookPlatform")
    var bookPlatform: String = ""
}
