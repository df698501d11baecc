/*
 * Pairs type strings with optional download and process steps, which Gson builds from nested JSON
 * objects.
 */
package com.milevo.comic.app.models.resloves

import com.google.gson.annotations.SerializedName

/**
 * String fields default to empty; download or process stays null when its key is absent.
 */
data class ResloveNode(
  @field:SerializedName("inputType")
  var inputType: String = "",

  @field:SerializedName("type")
  var type: String = "",

  @field:SerializedName("outputType")
  var outputType: String = "",

  @field:SerializedName("download")
  var download: DownloadNode? = null,

  @field:SerializedName("process")
  var process: ProcessNode? = null
)
