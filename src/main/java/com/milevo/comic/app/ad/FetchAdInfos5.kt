package com.milevo.comic.app.ad

import com.milevo.comic.app.api.ApiManager

/**
 * Makes the same keyless getAdInfo call as fetchAdInfos4.
 */
fun fetchAdInfos5() = ApiManager.cloud.getAdInfo()
