package com.milevo.core.net

import com.google.gson.annotations.SerializedName

/**
 * What every answer of the app's server carries: its code (SUCCESS when it went well) and a message.
 * A call that failed on the way (no connection, HTTP error, unreadable body) comes back as one with
 * the HTTP status (or -1) as code.
 */
open class ResponseInfo {
    @SerializedName("code")
    var code: Int = 0

    @SerializedName("message")
    var message: String = ""

    companion object {
        const val SUCCESS = 200
    }
}
