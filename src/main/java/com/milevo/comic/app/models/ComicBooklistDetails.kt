package com.milevo.comic.app.models

import y2.b_2

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; unset fields
 * stay empty strings, zero or an empty list, never null.
 */
data class ComicBooklistDetails(
    @field:b_2("id") var listId: String = "",
    @field:b_2("listName") var name: String = "",
    @field:b_2("listCover") var cover: String = "",
    @field:b_2("listDesc") var listDesc: String = "",
    @field:b_2("tags") var tags: String = "",
    @field:b_2("bookCount") var bookCount: Int = 0,
    @field:b_2("checkStatus") var checkStatus: Int = 0,
    @field:b_2("likesCount") var likesCount: Long = 0,
    @field:b_2("collectCount") var collectCount: Long = 0,
    @field:b_2("updateTime") var updateTime: Long = 0,
    @field:b_2("hateCount") var hateCount: Long = 0,
    @field:b_2("listType") var listType: Int = 0,
    @field:b_2("publishUserName") var publishUserName: String = "",
    @field:b_2("publishAvatarUrl") var publishAvatarUrl: String = "",
    @field:b_2("publishUserId") var publishUserId: String = "",
    @field:b_2("tagItems") var tagItems: MutableList<ComicBooklistTag> = mutableListOf()
)
