package com.milevo.comic.app.ad

import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.models.AdInfo
import com.milevo.core.net.ResponseData
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * Both refs are read at call time, so the current key and channel are sent.
 */
private suspend fun loadAdInfoResponse(
    key: ObjectRef<String>,
    channel: ObjectRef<String>
): ResponseData<List<AdInfo>> {
    return ApiManager.cloud.getAdInfo(key.element, channel.element)
}
