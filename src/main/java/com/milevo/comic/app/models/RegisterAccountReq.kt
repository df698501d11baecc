package com.milevo.comic.app.models

import json.JsonField

open class RegisterAccountReq : BaseReq() {
    @JsonField("email")
    var email: String? = null
    @JsonField("phone")
    var phone: String? = null
    @JsonField("password")
    var password: String? = null
}
