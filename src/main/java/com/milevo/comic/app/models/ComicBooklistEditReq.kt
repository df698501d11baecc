/*
 * Gathers booklist fields into a request object that Gson serializes under the keys in each
 * SerializedName annotation, alongside whatever BaseReq contributes.
 */
package com.milevo.comic.app.models

import com.google.gson.annotations.SerializedName

open class ComicBooklistEditReq : BaseReq() {

    @field:SerializedName("id")
    var id: String = ""

    @field:SerializedName("publishUserName")
    var publishUserName: String = ""

    @field:SerializedName("publishAvatarUrl")
    var publishAvatarUrl: String = ""

    @field:SerializedName("listName")
    var name: String = ""

    @field:SerializedName("listCover")
    var coverUrl: String = ""

    @field:SerializedName("listDesc")
    var desc: String = ""

    @field:SerializedName("tagNames")
    var tagNames: String = ""

    /**
     * A new request uses the PUBLIC list type until a caller sets another value.
     */
    @field:SerializedName("listType")
    var type: Int = ComicBooklistTypes.PUBLIC

    @field:SerializedName("tagIds")
    var tagIds: MutableList<String> = mutableListOf()

}
