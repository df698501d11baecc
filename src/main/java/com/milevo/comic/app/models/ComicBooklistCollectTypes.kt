/*
 * Action codes for a collect request: 1 collects, 2 uncollects.
 */
package com.milevo.comic.app.models

object ComicBooklistCollectTypes {
    //收藏
    var COLLECT = 1

    //取消收藏
    var UN_COLLECT = 2
}
