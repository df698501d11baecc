/*
 * Fills the chapter's pages from the fetched data, shows its flow ad, then returns what
 * tryPairingCache produces.
 */
package com.milevo.comic.app.view.reader

import com.milevo.comic.app.models.ComicChapterPageData
import com.milevo.comic.app.view.reader.models.ReaderChapter

suspend fun ReaderActivity.switchToLastChapter(
    chapter: ReaderChapter,
    data: ComicChapterPageData
): ReaderChapter {
    ReaderChapter.fillpages(chapter, data)
    showFlowAd(chapter)
    return tryPairingCache(chapter)
}
