/*
 * Gson request body for creating a book list: publisher identity, name, cover, description, tags
 * and visibility type. The Kotlin names differ from the JSON keys, so name goes out as "listName"
 * and coverUrl as "listCover".
 */
package com.milevo.comic.app.models

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to an empty value except type, which starts as PUBLIC; tagNames is one
 * string while tagIds is a list.
 */
open class ComicBooklistAddReq : BaseReq() {
    //发布用户id
    @SerializedName("publishUserId")
    var publishUserId: String = ""

    //发布用户名称
    @SerializedName("publishUserName")
    var publishUserName: String = ""

    //发布用户头像
    @SerializedName("publishAvatarUrl")
    var publishAvatarUrl: String = ""

    //书单名称
    @SerializedName("listName")
    var name: String = ""

    //书单封面
    @SerializedName("listCover")
    var coverUrl: String = ""

    // 书单描述
    @SerializedName("listDesc")
    var desc = ""


    // 书单标签名称
    @SerializedName("tagNames")
    var tagNames = ""

    //书单类型
    @SerializedName("listType")
    var type = ComicBooklistTypes.PUBLIC

    // 书单标签id
    @SerializedName("tagIds")
    var tagIds: List<String> = arrayListOf()
}
