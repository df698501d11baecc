package com.milevo.comic.app.models

import y2.b_2

open class SearchBookReq : BaseReq() {
    @b_2("relationType")
    var relationType: Int = 0

    @b_2("key")
    var key: String = ""

    @b_2("relationId")
    var relationId: String = ""

    /**
     * Paging starts at 1, and relationType's default of 0 matches no SearchAssociateRelationType
     * value.
     */
    @b_2("page")
    var page: Int = 1
}
