package com.milevo.comic.app.models

import y2.b_2

/**
 * collectType is read from COLLECT (1) at construction; set UN_COLLECT (2) to cancel.
 */
open class ComicBooklistCollectReq : BaseReq() {
    //书单id
    @b_2("bookListId")
    var bookListId: String = ""

    //收藏类型
    @b_2("collectType")
    var collectType = ComicBooklistCollectTypes.COLLECT
}
