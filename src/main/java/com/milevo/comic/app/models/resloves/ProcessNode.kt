package com.milevo.comic.app.models.resloves

import y2.b_2

/**
 * Every property, including the keys list, is nullable and defaults to null.
 */
data class ProcessNode(
  @field:b_2("type")
  var type: String? = null,

  @field:b_2("expression")
  var expression: String? = null,

  @field:b_2("decryptType")
  var decryptType: String? = null,

  @field:b_2("keys")
  var keys: List<String>? = null
)
