/*
 * Fills an existing chapter's pages from the fetched data, shows a flow ad for that chapter, then
 * returns the result of tryPairingCache.
 */
package com.milevo.comic.app.view.reader

import com.milevo.comic.app.models.ComicChapterPageData
import com.milevo.comic.app.view.reader.models.ReaderChapter

suspend fun ReaderActivity.lastChapterWithPages(chatper: ReaderChapter, data: ComicChapterPageData): ReaderChapter {
	ReaderChapter.fillpages(
		chapter = chatper,
		data = data
	)
	showFlowAd(chapter = chatper)
	return tryPairingCache(chatper)
}
