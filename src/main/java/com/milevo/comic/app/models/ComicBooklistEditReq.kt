package com.milevo.comic.app.models

import y2.b_2

open class ComicBooklistEditReq : BaseReq() {

    @field:b_2("id")
    var id: String = ""

    @field:b_2("publishUserName")
    var publishUserName: String = ""

    @field:b_2("publishAvatarUrl")
    var publishAvatarUrl: String = ""

    @field:b_2("listName")
    var name: String = ""

    @field:b_2("listCover")
    var coverUrl: String = ""

    @field:b_2("listDesc")
    var desc: String = ""

    @field:b_2("tagNames")
    var tagNames: String = ""

    /**
     * A new request is public unless type is set otherwise.
     */
    @field:b_2("listType")
    var type: Int = ComicBooklistTypes.PUBLIC

    /**
     * Held separately from tagNames; nothing here keeps the two in step.
     */
    @field:b_2("tagIds")
    var tagIds: MutableList<String> = mutableListOf()

}
