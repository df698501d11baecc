/*
 * Numeric booklist visibility codes matching listType: 0 public, 1 private.
 */
package com.milevo.comic.app.models

object ComicBooklistTypes {
    var PUBLIC = 0
    var PRIVATTE = 1
}
