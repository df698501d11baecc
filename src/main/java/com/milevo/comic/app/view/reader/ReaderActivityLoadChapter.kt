/*
 * Loads a chapter for the reader by delegating to loadChatperResloveData from a suspending
 * context.
 */
package com.milevo.comic.app.view.reader

suspend fun ReaderActivity.loadChapter(bookId: String, chapterId: String) = loadChatperResloveData(bookId, chapterId)
