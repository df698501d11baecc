package com.milevo.comic.app.models

import y2.b_2

/*书单标签*/
data class ComicBooklistTag(
    @b_2("tagId") var tagId: String = "",
    @b_2("tagName") var tagName: String = "",
) {

}
