/*
 * Describes the download step that Gson reads from the object under a ResloveNode's "download"
 * key.
 */
package com.milevo.comic.app.models.resloves

import com.google.gson.annotations.SerializedName
import java.util.HashMap

/**
 * All fields default to null; headers is filled from a JSON object of string values.
 */
data class DownloadNode(
  @field:SerializedName("type")
  var type: String? = null,

  @field:SerializedName("method")
  var method: String? = null,

  @field:SerializedName("headers")
  var headers: HashMap<String, String>? = null,

  @field:SerializedName("contentType")
  var contentType: String? = null,

  @field:SerializedName("body")
  var body: String? = null
)
