/*
 * Logs which book is being checked, then asks the business API for that book's chapter update info
 * by its id and returns the response unchanged.
 */
package com.milevo.comic.app.view.bookshelf

import android.util.Log

import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.database.entities.BookshelfEntity
import com.milevo.comic.app.models.ComicChatperUpdateInfo
import com.milevo.core.net.ResponseData

fun fetchBookUpdateInfo(
    self: BookshelfCollectFragment,
    entity: BookshelfEntity
): ResponseData<ComicChatperUpdateInfo> {
    Log.i(self.tagName, "获取书籍（${entity.bookName}）:${entity.bookId} 的更新信息!")
    return ApiManager.business.getBookUpdateInfo(entity.bookId)
}
