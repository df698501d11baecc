/*
 * Integer codes marking a book list as the user's own or collected.
 */
package com.milevo.comic.app.models

object ComicBooklistBelongTypes {
    val MY = 0
    var COLLECT = 1
}
