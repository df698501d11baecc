/*
 * Requests ad info for the given key from the cloud API.
 */
package com.milevo.comic.app.ad

import com.milevo.comic.app.api.ApiManager

fun fetchAdInfoByKey(key: String) = ApiManager.cloud.getAdInfo(key)
