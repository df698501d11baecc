/*
 * Result that pairs an account string with an isExist flag, which defaults to false.
 */
package com.milevo.comic.app.models

import json.JsonField

data class CheckAccountResult(
    @field:JsonField("account")
    var account: String = "",
    @field:JsonField("isExist")
    var isExist: Boolean = false
)
