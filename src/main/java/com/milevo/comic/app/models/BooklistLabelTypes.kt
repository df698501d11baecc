/*
 * Keeps the string codes for two booklist label types.
 */
package com.milevo.comic.app.models

object BooklistLabelTypes {
    /**
     * 书单
     */
    var BOOKLIST = "booklist"

    /**
     * 书单评论
     */
    var BOOKLIST_DISCUSS = "booklist_discuss"
}
