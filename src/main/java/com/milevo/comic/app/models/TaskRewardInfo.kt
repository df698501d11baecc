/*
 * Carries a user's reward record as mapped from JSON, pairing the reward with a binding code and
 * three end or expiry times held as Long values defaulting to 0L; every string defaults to empty.
 */
package com.milevo.comic.app.models

import json.JsonField

data class TaskRewardInfo(
    @JsonField("userId")
    var userId: String = "",
    @JsonField("rewardId")
    var rewardId: String = "",//奖励id
    @JsonField("bindingUuid")
    var bindingUuid: String = "",//绑定码id
    @JsonField("bindingAccount")
    var bindingAccount: String = "",//绑定码
    @JsonField("freeReadingEndTime")
    var freeReadingEndTime: Long = 0L,
    @JsonField("pureReadingEndTime")
    var pureReadingEndTime: Long = 0L,
    @JsonField("usingExpireTime")
    var usingExpireTime: Long = 0L,//绑定码过期时间
    @JsonField("remark")
    var remark: String = "",//备注
    @JsonField("osTime")
    var osTime: Long = 0L,//当前时间
)
