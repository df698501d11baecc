/*
 * String constants naming each kind of ad event; an AdEvent's type holds one of them.
 */
package com.milevo.comic.app.ad

/**
 * 广告事件类型
 */
object AdEventTypes {
    const val LOADED = "LOADED"
    const val CLOSE = "CLOSE"
    const val REWARD_VERIFY = "REWARD_VERIFY"
}
