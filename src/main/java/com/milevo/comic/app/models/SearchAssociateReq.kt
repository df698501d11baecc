package com.milevo.comic.app.models

import y2.b_2

open class SearchAssociateReq : BaseReq() {
    /**
     * The key defaults to an empty string.
     */
    @b_2("key")
    var key: String = ""
}
