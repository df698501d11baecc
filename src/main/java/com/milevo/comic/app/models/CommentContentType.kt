/*
 * Names the comment content kinds as strings; each one starts out equal to its own property name.
 */
package com.milevo.comic.app.models

object CommentContentType {
    var TEXT: String = "TEXT"
    var TEXT_WITH_RECOMMAND: String = "TEXT_WITH_RECOMMAND"
    var TEXT_WITH_BOOKLIST: String = "TEXT_WITH_BOOKLIST"
    var TEXT_WITH_AD: String = "TEXT_WITH_AD"
}
