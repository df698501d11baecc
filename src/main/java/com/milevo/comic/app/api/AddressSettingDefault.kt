/*
 * Default base addresses for the backend services. AddressSetting reads them when it builds an
 * entity for a key that has no stored entry. Each is a var, so reassigning one changes what later
 * AddressSetting instances start with.
 */
package com.milevo.comic.app.api

/**
 * Every value ends with a slash, so it can serve as a base URL for paths. TASK and TASK_STATIC
 * currently hold the same host and port.
 */
object AddressSettingDefault {
    // 业务服务器，如果你们部署了自己的业务服务，请在这里填上你们的业务服务器地址
    var BUSINESS = "http://203.0.113.4:20250/"
    // 缓存服务器
    var CACHE = "http://203.0.113.1:20131/"
    // 用户服务器，如果你们部署了自己的业务服务，请在这里填上你们的业务服务器地址
    var USER = "http://203.0.113.4:20251/"
    // 搜索服务器
    var SEARCH = "http://203.0.113.4:20256/"
    // 漫画章节静态资源地址
    var STATIC_RESOURCE = "http://203.0.113.2:30131/"
    // 评论服务
    var COMMENT = "http://203.0.113.4:20259/"
    // 评论静态资源
    var COMMENT_STATIC = "http://203.0.113.1:20132/"
    // 云存储
    var CLOUD = "https://cloud.example/"
    // 通知服务
    var NOTICE = "http://203.0.113.4:20249/"
    // 通知静态资源
    var NOTICE_STATIC ="http://203.0.113.1:20134/"
    // 获取后台时间
    var TIME = "http://203.0.113.4:20240/"
    // 书单服务
    var BOOKLIST = "http://203.0.113.4:20263/"
    // 书单静态资源
    var BOOKLIST_STATIC = "http://203.0.113.1:20133/"
    // 文件服务器
    var FILE = "http://203.0.113.4:20269/"
    // 任务服务器
    var TASK = "http://203.0.113.4:20275/"
    // 任务资源服务器
    var TASK_STATIC = "http://203.0.113.4:20275/"
}
