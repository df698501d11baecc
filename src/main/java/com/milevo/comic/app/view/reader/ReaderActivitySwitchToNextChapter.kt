/*
 * Fills the chapter with page data, shows its flow ad, and returns the chapter that
 * tryPairingCache gives back.
 */
package com.milevo.comic.app.view.reader

import com.milevo.comic.app.models.ComicChapterPageData
import com.milevo.comic.app.view.reader.models.ReaderChapter

suspend fun ReaderActivity.switchToNextChapter(
    chapter: ReaderChapter,
    data: ComicChapterPageData
): ReaderChapter {
    ReaderChapter.fillpages(chapter, data)
    showFlowAd(chapter)
    return tryPairingCache(chapter)
}
