/*
 * Request that adds an email and a phone to BaseReq, both null unless set.
 */
package com.milevo.comic.app.models

import json.JsonField

open class CheckAccountReq : BaseReq() {
    @field:JsonField("email")
    var email: String? = null

    @field:JsonField("phone")
    var phone: String? = null
}
