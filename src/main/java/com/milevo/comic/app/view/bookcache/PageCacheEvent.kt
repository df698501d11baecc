/*
 * Carries one page download update: ids, event type and page size.
 */
package com.milevo.comic.app.view.bookcache

//页面相关下载事件
class PageCacheEvent {
    var bookId: String = ""
    var chatperId = ""
    var pageId = ""
    var type = PageCacheEventTypes.CACHEING
    var pageSize: Long = 0
}
