package com.milevo.comic.app.models

import y2.b_2

open class EditUserInfoReq : BaseReq() {

    @b_2("nickname")
    var nickname: String = ""

    /**
     * Defaults to null while nickname defaults to "", keeping an unset avatar apart from an empty
     * one.
     */
    @b_2("avatarUrl")
    var avatarUrl: String? = null
}
