/*
 * OkHttp helpers: await suspends until an enqueued call finishes and cancels the call if the
 * coroutine is cancelled, and two properties read the Content-Disposition header and the body's
 * media type.
 */
package com.milevo.comic.app.ext

import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Response

suspend fun Call.await():Response{
    return suspendCancellableCoroutine {continuation->
        val callback=ContinuationCallCallback(this,continuation)
        enqueue(callback)
        continuation.invokeOnCancellation(callback)
    }
}

val Response.contentDisposition:String?
    get() = header("Content-Disposition")

val Response.mimeType:String?
    get() {
        val mime=body?.contentType()
        // For example, a content type of "text/html; charset=utf-8" yields "text/html", dropping
        // the parameters.
        return mime?.let { "${it.type}/${it.subtype}" }
    }
