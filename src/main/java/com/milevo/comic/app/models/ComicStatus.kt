/*
 * Named status codes: 1 marks a normal comic, -1 an unshelved one.
 */
package com.milevo.comic.app.models

object ComicStatus {
    /**
     * 正常
     */
    var NORMAL: Int = 1

    /**
     * 下架
     */
    var UNSHELVE: Int = -1
}
