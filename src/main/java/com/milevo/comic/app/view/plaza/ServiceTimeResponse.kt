/*
 * Requests the service time from the time API.
 */
package com.milevo.comic.app.view.plaza

import com.milevo.comic.app.api.ApiManager

fun getServiceTimeResponse() = ApiManager.time.getServiceTime()
