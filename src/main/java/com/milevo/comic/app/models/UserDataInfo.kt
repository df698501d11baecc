/*
 * Holds one user data record, with each field bound by Gson to the JSON key named in its
 * annotation.
 */
package com.milevo.comic.app.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so keys missing from the JSON leave empty strings and zero times.
 */
data class UserDataInfo(
  @field:SerializedName("id")
  var id: String = "",

  @field:SerializedName("dataId")
  var dataId: String = "",

  @field:SerializedName("channel")
  var channel: String = "",

  @field:SerializedName("content")
  var content: String = "",

  @field:SerializedName("createTime")
  var createTime: Long = 0,

  @field:SerializedName("lastUpdateTime")
  var lastUpdateTime: Long = 0
)
