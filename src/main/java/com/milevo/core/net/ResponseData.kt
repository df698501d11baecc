package com.milevo.core.net

import com.google.gson.annotations.SerializedName

/**
 * An answer with data. When the envelope carries a safety block, the server sent data as encrypted
 * text; ApiServiceFactory decrypts it before data is parsed.
 */
open class ResponseData<T> : ResponseInfo() {
    @SerializedName("data")
    var data: T? = null

    @SerializedName("safety")
    var safety: ResponseSafetyInfo? = null
}
