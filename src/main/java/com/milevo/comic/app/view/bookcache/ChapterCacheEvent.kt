/*
 * Carries one chapter download update: ids, event type, downloaded and total counts, and stored
 * size.
 */
package com.milevo.comic.app.view.bookcache

//章节相关下载事件
class ChapterCacheEvent {
    var bookId: String = ""
    var chatperId = ""
    var type = ChapterCacheEventTypes.CACHEING
    var download = 0
    var total = 0
    var storageSize: Long = 0
}
