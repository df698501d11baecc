package com.milevo.comic.app.models

import y2.b_2

// 编目单
data class ComicBooklistInfo(
    /*编目单ID*/
    @b_2("id") var listId: String = "",
    /*编目单名*/
    @b_2("listName") var name: String = "",
    /*编目单封面*/
    @b_2("listCover") var cover: String = "",
    /*编目单简介*/
    @b_2("listDesc") var listDesc: String = "",
    /*编目单标签*/
    @b_2("tags") var tags: String = "",
    /*编目单包含的书籍数*/
    @b_2("bookCount") var bookCount: Int = 0,
    /*审核状态*/
    @b_2("checkStatus") var checkStatus: Int = 0,
    /*点赞数*/
    @b_2("likesCount") var likesCount: Long = 0L,
    /*收藏数*/
    @b_2("collectCount") var collectCount: Long = 0L,
    /*更新时间*/
    @b_2("updateTime") var updateTime: Long = 0L,
    /*点踩数*/
    @b_2("hateCount") var hateCount: Long = 0L,

    /*编目单类型  0 公开的  1 私有的*/
    @b_2("listType") var listType: Int = 0,
    @b_2("publishUserName") var publishUserName: String = "",
    @b_2("publishAvatarUrl") var publishAvatarUrl: String = "",
    @b_2("publishUserId") var publishUserId: String = "",

    /*编目单标签对象列表*/
    @b_2("tagItems") var tagItems: MutableList<ComicBooklistTag> = mutableListOf(),

    //是否被选中
    var selected: Boolean = false,
    //是否已经添加到编目单中
    var collected: Boolean = false
) {

}
