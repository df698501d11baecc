package com.milevo.comic.app.view.bookcache

//缓存状态
enum class ChapterCacheEventTypes {
    /**
     * Chapter-level outcomes; pages report through PageCacheEventTypes.
     */
    CACHEING, //下载中
    CACHED,   //已下载
    ERROR     //下载异常
}
