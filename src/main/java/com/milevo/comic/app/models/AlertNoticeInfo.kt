/*
 * Holds one notice message that Gson fills from JSON keys through @SerializedName. Keys missing
 * from the JSON keep their defaults, so type starts at 1 while okType starts at 0.
 */
package com.milevo.comic.app.models

import com.google.gson.annotations.SerializedName

data class AlertNoticeInfo(
    /**
     * 消息ID
     */
    @SerializedName("id") var id: String = "",
    /**
     * 消息类型
     * */
    @SerializedName("type")
    var type: Int = 1,

    /**  标题 */
    @SerializedName("title") var title: String = "",
    /**  内容正文 */
    @SerializedName("content") var content: String = "",
    /**  消息发布时间 */
    @SerializedName("publishTime") var publishTime: Long = 0,
    /** 弹框类型 */
    @SerializedName("okType") var okType: Int = 0,
    @SerializedName("okContent") var okContent: String = ""
)
