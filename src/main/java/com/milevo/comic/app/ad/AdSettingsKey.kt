/*
 * Names the string keys for ad settings, one per placement or counter, used with AdSettings and as
 * event keys. Each is a var, so it can be reassigned at run time; a key never added to AdSettings
 * reads back empty.
 */
package com.milevo.comic.app.ad

object AdSettingsKey {
    var FIRST_RUN_FLAG = "ADSETTINGS_FIRST_RUN_FLAG"
    var READABLE_TIME = "ADSETTINGS_READABLE_TIME"          //免广可读时长
    var REWARDED_COUNT = "ADSETTINGS_REWARDED_COUNT"        //看视频次数
    var APPID = "ADSETTINGS_APPID"                          //appid
    var SPLASH_AD = "ADSETTINGS_SPLASH_AD"                  //开屏
    var INTERACTION_EXPRESS = "ADSETTINGS_HOME_INTERACTION_EXPRESS"  //首页插屏
    var CACHE_PAGE_INTERACTION_EXPRESS = "ADSETTINGS_CACHE_PAGE_INTERACTION_EXPRESS" //缓存
    var BOOK_SHELF_INTERACTION_EXPRESS = "ADSETTINGS_BOOK_SHELF_INTERACTION_EXPRESS"
    var READER_INTERACTION_EXPRESS = "ADSETTINGS_READER_INTERACTION_EXPRESS"
    /**
     * ReaderFlowListener posts its close event with this key as adKey.
     */
    var READER_FLOW = "ADSETTINGS_READER_FLOW"                   //阅读流
    var READER_REWARD = "ADSETTINGS_READER_REWARD"                       //看视频页
    var READER_PURE_READING = "ADSETTINGS_READER_PURE_READING"           //看视频纯阅读页
    var READER_HD_READ = "ADSETTINGS_READER_HD_READ"                     //看视频高清阅读
    var SPONSOR_OUR = "ADSETTINGS_SPONSOR_OUR"                           //赞助我们
    var GLOBAL = "ADSETTINGS_GLOBAL"
    var APP_RESUME = "ADSETTINGS_APP_RESUME"
}
