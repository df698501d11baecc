package com.milevo.comic.app.models.resloves

import y2.b_2
import java.util.HashMap

/**
 * Every property is nullable and starts as null, headers included.
 */
data class DownloadNode(
  @field:b_2("type")
  var type: String? = null,

  @field:b_2("method")
  var method: String? = null,

  @field:b_2("headers")
  var headers: HashMap<String, String>? = null,

  @field:b_2("contentType")
  var contentType: String? = null,

  @field:b_2("body")
  var body: String? = null
)
