/*
 * Integer codes for liking or not liking, held as constants 1 and 2.
 */
package com.milevo.comic.app.models

object BooklistActionTypes {
    val LIKE = 1
    val NOT_LIKE = 2
}
