package com.milevo.comic.app.ad

import com.milevo.comic.app.api.ApiManager

/**
 * Makes the same keyless getAdInfo call as fetchFallbackAdInfo.
 */
fun fetchAdInfoWithoutKey() = ApiManager.cloud.getAdInfo()
