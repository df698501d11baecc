/*
 * Login request that adds an optional email or phone and a password to the shared BaseReq fields.
 */
package com.milevo.comic.app.models

import json.JsonField

open class LoginAccountReq : BaseReq() {
    // 邮箱地址
    @JsonField("email")
    var email: String? = null

    // 手机号码
    @JsonField("phone")
    var phone: String? = null

    // 密码
    @JsonField("password")
    var password: String = ""
}
