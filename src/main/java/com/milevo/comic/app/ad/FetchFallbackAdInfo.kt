/*
 * Requests ad info from the cloud API without passing a key.
 */
package com.milevo.comic.app.ad

import com.milevo.comic.app.api.ApiManager

fun fetchFallbackAdInfo() = ApiManager.cloud.getAdInfo()
