/*
 * Holds the string keys for sorting booklists, by popularity or by time.
 */
package com.milevo.comic.app.models

object ComicBooklistSortTypes {
    val HOT = "hot"
    var TIME = "time"
}
