package com.milevo.comic.app.models

import y2.b_2

/**
 * Unset fields stay 0 or "", never null.
 */
open class GetUserDataReq : BaseReq() {

    @b_2("size")
    var size: Int = 0

    @b_2("type")
    var type: String = ""

    @b_2("topUserId")
    var topUserId: String = ""
}
