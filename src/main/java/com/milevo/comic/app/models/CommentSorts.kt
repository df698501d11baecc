/*
 * String keys for the two comment sort orders: hot and time.
 */
package com.milevo.comic.app.models

object CommentSorts {
    var hot: String = "hot"
    var time: String = "time"
}
