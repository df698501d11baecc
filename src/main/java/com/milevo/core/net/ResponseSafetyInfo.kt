/*
 * Gson-mapped holder for a response's type string and optional token array.
 */
package com.milevo.core.net

import com.google.gson.annotations.SerializedName

data class ResponseSafetyInfo(
    @field:SerializedName("type") var type: String = "",
    @field:SerializedName("token") var token: Array<String>? = null
)
