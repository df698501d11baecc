package com.milevo.comic.app.models

import y2.b_2

/**
 * 搜索补全词
 */
data class SearchAssociateInfo(
    @b_2("key")
    var key: String = "",

    @b_2("relationType")
    var relationType: Int = 0,

    @b_2("relationId")
    var relationId: String = "",

    @b_2("extra")
    var extra: String = "",

    var bookExtra: SearchAssociateBookExtra? = null,
)
