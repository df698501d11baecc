package com.milevo.comic.app.models

import com.google.gson.annotations.SerializedName

// 编目单
data class ComicBooklistInfo(
    /*编目单ID*/
    @SerializedName("id") var listId: String = "",
    /*编目单名*/
    @SerializedName("listName") var name: String = "",
    /*编目单封面*/
    @SerializedName("listCover") var cover: String = "",
    /*编目单简介*/
    @SerializedName("listDesc") var listDesc: String = "",
    /*编目单标签*/
    @SerializedName("tags") var tags: String = "",
    /*编目单包含的书籍数*/
    @SerializedName("bookCount") var bookCount: Int = 0,
    /*审核状态*/
    @SerializedName("checkStatus") var checkStatus: Int = 0,
    /*点赞数*/
    @SerializedName("likesCount") var likesCount: Long = 0L,
    /*收藏数*/
    @SerializedName("collectCount") var collectCount: Long = 0L,
    /*更新时间*/
    @SerializedName("updateTime") var updateTime: Long = 0L,
    /*点踩数*/
    @SerializedName("hateCount") var hateCount: Long = 0L,

    /*编目单类型  0 公开的  1 私有的*/
    @SerializedName("listType") var listType: Int = 0,
    @SerializedName("publishUserName") var publishUserName: String = "",
    @SerializedName("publishAvatarUrl") var publishAvatarUrl: String = "",
    @SerializedName("publishUserId") var publishUserId: String = "",

    /*编目单标签对象列表*/
    @SerializedName("tagItems") var tagItems: MutableList<ComicBooklistTag> = mutableListOf(),

    //是否被选中
    var selected: Boolean = false,
    //是否已经添加到编目单中
    var collected: Boolean = false
) {

}
