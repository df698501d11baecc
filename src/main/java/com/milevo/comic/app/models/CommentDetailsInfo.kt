/*
 * Holds the comment, reply and like totals for one relationId, as Long values that start at 0.
 */
package com.milevo.comic.app.models

import json.JsonField

data class CommentDetailsInfo(
    @JsonField("relationId") var relationId: String = "",
    @JsonField("commentCount") var commentCount: Long = 0,
    @JsonField("replyCount") var replyCount: Long = 0,
    @JsonField("likesCount") var likesCount: Long = 0
)
