package com.milevo.comic.app.models

import y2.b_2

/**
 * Equality covers every field, so two notices sharing an id but differing in content are unequal.
 */
data class AlertNoticeInfo(
    /**
     * 消息ID
     */
    @b_2("id") var id: String = "",
    /**
     * 消息类型
     * */
    @b_2("type")
    var type: Int = 1,

    /**  标题 */
    @b_2("title") var title: String = "",
    /**  内容正文 */
    @b_2("content") var content: String = "",
    /**  消息发布时间 */
    @b_2("publishTime") var publishTime: Long = 0,
    /** 弹框类型 */
    @b_2("okType") var okType: Int = 0,
    @b_2("okContent") var okContent: String = ""
)
