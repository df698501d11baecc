package com.milevo.core.net

import y2.b_2

/**
 * Because token is an Array, the generated equals and hashCode compare it by reference.
 */
data class ResponseSafetyInfo(
    @field:b_2("type") var type: String = "",
    @field:b_2("token") var token: Array<String>? = null
)
