/*
 * Builds the rows of a book's chapter cache list by merging chapter info with stored cache records
 * and read progress. covert walks the chapters in order and numbers each item from 1. Each item
 * takes the cache state from the record whose chapterId matches, and the read progress is attached
 * to the matching chapter.
 */
package com.milevo.comic.app.view.bookcache

import com.milevo.comic.app.database.entities.ChapterCacheEntity
import com.milevo.comic.app.database.entities.ReadProgressEntity
import com.milevo.comic.app.models.ComicChapterInfo

class BookChapterCacheItemData {
    var pos = 0
    var index = 0
    var state = ChapterItemCacheState.NOCACHE
    var selected = false
    var readProgress: ReadProgressEntity? = null
    var info: ComicChapterInfo? = null
    companion object {
        fun covert(
            infos: MutableList<ComicChapterInfo>,
            list: List<ChapterCacheEntity>? = null,
            readProgress: ReadProgressEntity? = null): MutableList<BookChapterCacheItemData> {
            val newList = mutableListOf<BookChapterCacheItemData>()
            var index = 1
            val map = hashMapOf<String, ChapterCacheEntity>()
            if (list != null && list.size > 0) {
                for (cache in list) {
                    // Only the first cache record for each chapterId is kept; later duplicates are
                    // ignored.
                    if (!map.containsKey(cache.chapterId)) {
                        map.put(cache.chapterId, cache)
                    }
                }
            }
            for (info in infos) {
                val item = BookChapterCacheItemData()
                item.index = index
                item.info = info
                if (readProgress != null && info.id == readProgress.chatperId) {
                    // This changes the caller's readProgress: pos becomes the chapter's 1-based
                    // index, so the third chapter gives pos 3.
                    readProgress.pos = index
                    item.readProgress = readProgress
                }
                index ++
                //有缓存记录
                if (map.containsKey(info.id)) {
                    val chapterCacheEntity = map[info.id]
                    if (chapterCacheEntity != null) {
                        // Chapters with no cache record keep NOCACHE.
                        item.state = chapterCacheEntity.state
                    }
                }
                newList.add(item)
            }
            return newList
        }
    }
}
