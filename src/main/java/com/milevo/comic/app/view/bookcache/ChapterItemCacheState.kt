package com.milevo.comic.app.view.bookcache

/**
 * These Int codes are compared against the state fields of entities and items, so keep the numbers
 * stable.
 */
object ChapterItemCacheState {
    var NOCACHE = 0   //未缓存
    var READY = 1     //等待缓存
    var CACHEING = 2  //缓存中
    var CACHED = 3    //已缓存
}
