/*
 * Two integer action codes; neither equals 0, which is the default actionType in CommentActionReq.
 */
package com.milevo.comic.app.models

object CommentActionTypes {
    /**
     * 点赞
     */
    val LIKE = 1

    /**
     * 点踩
     */
    val NOT_LIKE = 2
}
