/*
 * Describes the process step that Gson reads from the object under a ResloveNode's "process" key.
 */
package com.milevo.comic.app.models.resloves

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null; keys is filled from a JSON array of strings.
 */
data class ProcessNode(
  @field:SerializedName("type")
  var type: String? = null,

  @field:SerializedName("expression")
  var expression: String? = null,

  @field:SerializedName("decryptType")
  var decryptType: String? = null,

  @field:SerializedName("keys")
  var keys: List<String>? = null
)
