package com.milevo.comic.app.models

import y2.b_2

open class PublishCommentReq : BaseReq() {
    /**
     * parentId is the only nullable field here; every other field defaults to an empty string.
     */
    @b_2("parentId")
    var parentId: String? = null

    @b_2("relationId")
    var relationId: String = ""

    @b_2("relationType")
    var relationType: String = ""

    @b_2("content")
    var content: String = ""

    @b_2("contentType")
    var contentType: String = ""

    @b_2("mood")
    var mood: String = ""

    /**
     * The property is named extraContent while its annotation key stays "extra".
     */
    @b_2("extra")
    var extraContent: String = ""

    @b_2("publishUserName")
    var publishUserName: String = ""

    @b_2("publishAvatarUrl")
    var publishAvatarUrl: String = ""

    @b_2("publishUserId")
    var publishUserId: String = ""

    @b_2("receiveAvatarUrl")
    var receiveAvatarUrl: String = ""

    @b_2("receiveUserName")
    var receiveUserName: String = ""

    @b_2("receiveUserId")
    var receiveUserId: String = ""
}
