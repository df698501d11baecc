/*
 * Integer codes for whether a single page is cached.
 */
package com.milevo.comic.app.view.bookcache

object ChapterPageItemCacheState {
    var NOCACHE = 0  //未缓存
    var CACHED = 1   //有缓存
}
