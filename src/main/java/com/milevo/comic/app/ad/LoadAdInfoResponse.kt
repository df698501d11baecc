package com.milevo.comic.app.ad

import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.models.AdInfo
import com.milevo.core.net.ResponseData

/**
 * Asks the cloud API for the ad infos of a key and channel.
 */
suspend fun loadAdInfoResponse(
    key: String,
    channel: String
): ResponseData<List<AdInfo>> {
    return ApiManager.cloud.getAdInfo(key, channel)
}
