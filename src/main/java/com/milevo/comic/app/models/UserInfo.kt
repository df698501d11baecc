/*
 * Holds a user's profile and account fields, with each field bound by Gson to its annotated JSON
 * key.
 */
package com.milevo.comic.app.models

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so missing keys leave values empty, zero or null; only avatarUrl
 * and lastDeviceId are nullable.
 */
data class UserInfo(
  @field:SerializedName("userId")
  var userId: String = "",

  @field:SerializedName("nickname")
  var nickname: String = "",

  @field:SerializedName("phone")
  var phone: String = "",

  @field:SerializedName("email")
  var email: String = "",

  @field:SerializedName("sex")
  var sex: Int = 0,

  @field:SerializedName("status")
  var status: Int = 0,

  @field:SerializedName("account")
  var account: String = "",

  @field:SerializedName("avatarUrl")
  var avatarUrl: String? = null,

  @field:SerializedName("lastDeviceId")
  var lastDeviceId: String? = null
)
