package com.milevo.comic.app.models

import y2.b_2

/**
 * Type starts at 0 and the text fields at "", never null.
 */
open class FeedbackReq : BaseReq() {
    @b_2("type")
    var type: Int = 0

    @b_2("userContact")
    var userContact: String = ""

    @b_2("content")
    var content: String = ""

    @b_2("imageUrl")
    var imageUrl: String = ""
}
