/*
 * Reports how an ad factory's setup ended: success, or failure with a code and message.
 */
package com.milevo.comic.app.ad

/**
 * 广告工厂初始化回调
 */
interface AdFactoryInitCallback {
    fun success()

    fun fail(code: Int, message: String)
}
