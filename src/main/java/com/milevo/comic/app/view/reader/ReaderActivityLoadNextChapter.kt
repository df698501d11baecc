/*
 * Fills a chapter with fetched page data, shows the flow ad for it, then returns whatever
 * tryPairingCache yields.
 */
package com.milevo.comic.app.view.reader

import com.milevo.comic.app.models.ComicChapterPageData
import com.milevo.comic.app.view.reader.models.ReaderChapter

suspend fun ReaderActivity.loadNextChapter(
    chapter: ReaderChapter,
    data: ComicChapterPageData
): ReaderChapter {
    ReaderChapter.fillpages(chapter, data)
    showFlowAd(chapter)
    return tryPairingCache(chapter)
}
