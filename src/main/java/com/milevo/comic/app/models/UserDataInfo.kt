package com.milevo.comic.app.models

import y2.b_2

/**
 * All properties have defaults, so Kotlin also generates a no-argument constructor.
 */
data class UserDataInfo(
  @field:b_2("id")
  var id: String = "",

  @field:b_2("dataId")
  var dataId: String = "",

  @field:b_2("channel")
  var channel: String = "",

  @field:b_2("content")
  var content: String = "",

  @field:b_2("createTime")
  var createTime: Long = 0,

  @field:b_2("lastUpdateTime")
  var lastUpdateTime: Long = 0
)
