package com.milevo.comic.app.view.reader

import com.milevo.comic.app.api.ApiManager

/**
 * Requests the current time from the server.
 */
suspend fun ReaderActivity.fetchServiceTime() = ApiManager.time.getServiceTime()
