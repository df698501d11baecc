package com.milevo.comic.app.models

import y2.b_2

//编目单更新
open class ComicBooklistUpdateReq : BaseReq() {
    @b_2("id")
    var id: String = ""
    @b_2("publishUserName")
    var publishUserName: String = ""
    @b_2("publishAvatarUrl")
    var publishAvatarUrl: String = ""
    /**
     * Uses the same "listCover" key as ComicBooklistInfo.cover.
     */
    @b_2("listCover")
    var coverUrl: String = ""
}
