package com.milevo.comic.app.models.resloves

import y2.b_2

/**
 * Strings default to empty, while download and process default to null.
 */
data class ResloveNode(
  @field:b_2("inputType")
  var inputType: String = "",

  @field:b_2("type")
  var type: String = "",

  @field:b_2("outputType")
  var outputType: String = "",

  @field:b_2("download")
  var download: DownloadNode? = null,

  @field:b_2("process")
  var process: ProcessNode? = null
)
