/*
 * Suspends while filling the chapter with page data, showing its flow ad and returning the result
 * of tryPairingCache.
 */
package com.milevo.comic.app.view.reader

import com.milevo.comic.app.models.ComicChapterPageData
import com.milevo.comic.app.view.reader.models.ReaderChapter

suspend fun ReaderActivity.preLoadChapter(
    chapter: ReaderChapter,
    data: ComicChapterPageData
): ReaderChapter {
    ReaderChapter.fillpages(chapter, data)
    showFlowAd(chapter)
    return tryPairingCache(chapter)
}
