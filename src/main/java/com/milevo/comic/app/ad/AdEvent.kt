package com.milevo.comic.app.ad

/**
 * 广告事件, posted on AdManager.bus; type is one of AdEventTypes.
 */
class AdEvent {
    var adSource: String = ""
    var adKey: String = ""
    var type: String = ""
}
