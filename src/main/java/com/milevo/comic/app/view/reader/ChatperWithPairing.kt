/*
 * Builds a ReaderChapter from the fetched page data, then runs it through tryPairingCache and
 * returns whatever chapter that call gives back.
 */
package com.milevo.comic.app.view.reader

import com.milevo.comic.app.models.ComicChapterPageData
import com.milevo.comic.app.view.reader.models.ReaderChapter

suspend fun ReaderActivity.chatperWithPairing(bookId: String, chatperId: String, data: ComicChapterPageData): ReaderChapter {
	return ReaderChapter.from(
		bookId = bookId,
		chatperId = chatperId,
		data = data
	).let {
		tryPairingCache(it)
	}
}
