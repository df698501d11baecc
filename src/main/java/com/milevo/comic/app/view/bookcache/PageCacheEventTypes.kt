package com.milevo.comic.app.view.bookcache

//缓存状态
enum class PageCacheEventTypes {
    /**
     * Same three outcomes as ChapterCacheEventTypes, but sent per page.
     */
    CACHEING, //下载中
    CACHED,   //已下载
    ERROR     //下载异常
}
