package com.milevo.comic.app.view.bookdetails

import com.milevo.comic.app.api.ApiManager

/**
 * 数据获取
 */
suspend fun fetchComicDetails(
    comicId: String
) = ApiManager.business.getBookDetailsInfo(comicId)
