/*
 * Parses one named group of comics from JSON via Gson; books holds its ComicItemInfo entries and
 * stays null when that key is absent.
 */
package com.milevo.comic.app.models

import com.google.gson.annotations.SerializedName

data class ComicGroupInfo(
    @SerializedName("groupId")
    var groupId: String = "",
    @SerializedName("sort")
    var sort: Int = 0,
    @SerializedName("linkType")
    var linkType: Int = 0,
    @SerializedName("groupName")
    var groupName: String = "",
    @SerializedName("books")
    var books: List<ComicItemInfo>? = null,
)
