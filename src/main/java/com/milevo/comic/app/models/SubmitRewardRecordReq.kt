/*
 * Extends BaseReq with reward id, remark and user account fields, all empty strings by default.
 */
package com.milevo.comic.app.models

import json.JsonField

open class SubmitRewardRecordReq : BaseReq() {
    @JsonField("rewardId")
    var rewardId = ""
    @JsonField("remark")
    var remark = ""
    @JsonField("userAccount")
    var userAccount = ""
}
