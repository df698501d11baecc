package com.milevo.comic.app.models

import y2.b_2

/**
 * Only avatarUrl and lastDeviceId are nullable; other strings default to empty, numbers to zero.
 */
data class UserInfo(
  @field:b_2("userId")
  var userId: String = "",

  @field:b_2("nickname")
  var nickname: String = "",

  @field:b_2("phone")
  var phone: String = "",

  @field:b_2("email")
  var email: String = "",

  @field:b_2("sex")
  var sex: Int = 0,

  @field:b_2("status")
  var status: Int = 0,

  @field:b_2("account")
  var account: String = "",

  @field:b_2("avatarUrl")
  var avatarUrl: String? = null,

  @field:b_2("lastDeviceId")
  var lastDeviceId: String? = null
)
