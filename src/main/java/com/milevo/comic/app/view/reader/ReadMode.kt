/*
 * Three reading-mode integer codes, 0 to 2, held in mutable properties.
 */
package com.milevo.comic.app.view.reader

object ReadMode {
    var NORMAL = 0
    var MANGE = 1
    var WEBTOON = 2
}
