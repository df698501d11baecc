package com.milevo.comic.app.models

import y2.b_2

/*编目单标签*/
data class ComicBooklistTagInfo(
    /*标签ID*/
    @b_2("id") var id: String = "",
    /*标签名*/
    @b_2("name") var name: String = "",
    //是否被选中
    var selected: Boolean = false
) {

}
