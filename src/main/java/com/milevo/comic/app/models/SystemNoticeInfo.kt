/*
 * Holds one system notice with a numeric type and a Long publishTime; by default, type is
 * SystemNoticeTypes.CONTENT and publishTime is 0.
 */
package com.milevo.comic.app.models

import json.JsonField

data class SystemNoticeInfo(
    @JsonField("id")
    var id: String = "",
    @JsonField("type")
    var type: Int = SystemNoticeTypes.CONTENT,
    @JsonField("title")
    var title: String = "",
    @JsonField("content")
    var content: String = "",
    @JsonField("publishTime")
    var publishTime: Long = 0L
)
