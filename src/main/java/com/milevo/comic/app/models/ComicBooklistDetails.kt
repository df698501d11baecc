/*
 * Holds a booklist's details as Gson parses them from JSON, mapping wire keys such as listName,
 * listCover and tagItems onto Kotlin properties that may carry different names.
 */
package com.milevo.comic.app.models

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor;
 * Gson can then build an instance, and any key missing from the JSON keeps its default: an empty
 * string, zero or an empty tagItems list.
 */
data class ComicBooklistDetails(
    @field:SerializedName("id") var listId: String = "",
    @field:SerializedName("listName") var name: String = "",
    @field:SerializedName("listCover") var cover: String = "",
    @field:SerializedName("listDesc") var listDesc: String = "",
    @field:SerializedName("tags") var tags: String = "",
    @field:SerializedName("bookCount") var bookCount: Int = 0,
    @field:SerializedName("checkStatus") var checkStatus: Int = 0,
    @field:SerializedName("likesCount") var likesCount: Long = 0,
    @field:SerializedName("collectCount") var collectCount: Long = 0,
    @field:SerializedName("updateTime") var updateTime: Long = 0,
    @field:SerializedName("hateCount") var hateCount: Long = 0,
    @field:SerializedName("listType") var listType: Int = 0,
    @field:SerializedName("publishUserName") var publishUserName: String = "",
    @field:SerializedName("publishAvatarUrl") var publishAvatarUrl: String = "",
    @field:SerializedName("publishUserId") var publishUserId: String = "",
    @field:SerializedName("tagItems") var tagItems: MutableList<ComicBooklistTag> = mutableListOf()
)
