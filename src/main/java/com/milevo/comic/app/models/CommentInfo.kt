package com.milevo.comic.app.models

import java.util.ArrayList
import json.JsonField

/**
 * 单评论信息类
 */
data class CommentInfo(
    /**
     * 主键 comment ID。
     */
    @field:JsonField("id")
    var id: String = "",
    /**
     * 关联主键
     */
    @field:JsonField("relationId")
    var relationId: String = "",
    /**
     * 评论时间
     */
    @field:JsonField("commentTime")
    var commentTime: Long = 0,
    /**
     * 点赞数量
     */
    @field:JsonField("likesCount")
    var likesCount: Long = 0,
    /**
     * 不喜欢数量
     */
    @field:JsonField("hateCount")
    var hateCount: Long = 0,
    /**
     * 回复数量
     */
    @field:JsonField("replyCount")
    var replyCount: Long = 0,
    /**
     * 权限
     */
    @field:JsonField("permitType")
    var permitType: Int = 0,
    /**
     * 心情 Id。
     */
    @field:JsonField("mood")
    var mood: String = "",
    /**
     * 评论类型
     */
    @field:JsonField("relationType")
    var relationType: String = "",
    /**
     * 内容
     */
    @field:JsonField("content")
    var content: String = "",
    /**
     * 内容类型
     */
    @field:JsonField("contentType")
    var contentType: String = "",
    /**
     * 内容的额外消息
     */
    @field:JsonField("extra")
    var extraContent: String = "",
    /**
     * 发布者名称
     */
    @field:JsonField("publishUserName")
    var publishUserName: String = "",
    /**
     * 发布者头像路径
     */
    @field:JsonField("publishAvatarUrl")
    var publishAvatarUrl: String = "",
    /**
     * 发布者ID
     */
    @field:JsonField("publishUserId")
    var publishUserId: String = "",
    /**
     * 接收者头像路径
     */
    @field:JsonField("receiveAvatarUrl")
    var receiveAvatarUrl: String = "",
    /**
     * 接收者名称
     */
    @field:JsonField("receiveUserName")
    var receiveUserName: String = "",
    /**
     * 接收者ID
     */
    @field:JsonField("receiveUserId")
    var receiveUserId: String = "",
    /**
     * 是否喜欢
     */
    var isLiked: Boolean = false,
    /**
     * 评论推荐信息列表
     */
    var recommandInfos: MutableList<CommentRecommandInfo> = ArrayList(),
    /**
     * 评论广告信息
     */
    var adInfo: CommentAdInfo? = null,
    var booklistInfo: ComicBooklistInfo? = null
)
