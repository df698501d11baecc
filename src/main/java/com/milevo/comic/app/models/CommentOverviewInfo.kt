package com.milevo.comic.app.models

import java.util.ArrayList
import json.JsonField

/**
 * 评论详情
 */
data class CommentOverviewInfo(
    @field:JsonField("commentCount")
    var commentCount: Long = 0,
    @field:JsonField("relationId")
    var relationId: String = "",
    var commentItems: List<CommentInfo> = ArrayList()
)
