package com.milevo.comic.app.models

import y2.b_2

open class SearchBooklistReq : BaseReq() {
    /**
     * The annotation key here is "keyword", whereas SearchBookReq uses "key".
     */
    @b_2("keyword")
    var keyword: String = ""

    @b_2("page")
    var page: Int = 1
}
