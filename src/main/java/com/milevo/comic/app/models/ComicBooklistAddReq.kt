package com.milevo.comic.app.models

import y2.b_2

/**
 * Every field starts empty and type starts as PUBLIC; tagNames is one string, while tagIds is a
 * list.
 */
open class ComicBooklistAddReq : BaseReq() {
    //发布用户id
    @b_2("publishUserId")
    var publishUserId: String = ""

    //发布用户名称
    @b_2("publishUserName")
    var publishUserName: String = ""

    //发布用户头像
    @b_2("publishAvatarUrl")
    var publishAvatarUrl: String = ""

    //书单名称
    @b_2("listName")
    var name: String = ""

    //书单封面
    @b_2("listCover")
    var coverUrl: String = ""

    // 书单描述
    @b_2("listDesc")
    var desc = ""


    // 书单标签名称
    @b_2("tagNames")
    var tagNames = ""

    //书单类型
    @b_2("listType")
    var type = ComicBooklistTypes.PUBLIC

    // 书单标签id
    @b_2("tagIds")
    var tagIds: List<String> = arrayListOf()
}
