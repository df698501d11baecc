/*
 * Collects the comment relation kinds as string constants whose values spell their own names,
 * covering books, book lists, plaza discussions and replies.
 */
package com.milevo.comic.app.models

object CommentRelationTypes {
    var BOOK: String = "BOOK"
    var BOOK_COMMENT: String = "BOOK_COMMENT"
    var BOOK_LIST_COMMENT: String = "BOOK_LIST_COMMENT"
    var BOOK_LIST_DISCUSS: String = "BOOK_LIST_DISCUSS"
    var PLAZA_DISCUSS: String = "PLAZA_DISCUSS"
    var PLAZA_DISCUSS_REPLY: String = "PLAZA_DISCUSS_REPLY"
    var BOOK_LIST_DISCUSS_REPLY: String = "BOOK_LIST_DISCUSS_REPLY"
    var REPLY: String = "REPLY"
    var SUB_REPLY: String = "SUB_REPLY"
}
