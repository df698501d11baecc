package com.milevo.comic.app.models

import y2.b_2

/**
 * Both ids start empty; the list id and publisher id are sent together.
 */
open class ComicBooklistDeleteReq : BaseReq() {
    //书单id
    @b_2("id")
    var id: String = ""

    //发布用户id
    @b_2("publishUserId")
    var publishUserId: String = ""
}
