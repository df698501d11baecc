/*
 * Bridges an OkHttp asynchronous Call to a cancellable coroutine continuation. onResponse resumes
 * it with the response and onFailure resumes it with the exception. invoke, registered as the
 * cancellation handler, cancels the call.
 */
package com.milevo.comic.app.ext

import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ContinuationCallCallback(
    private val call:Call,
    private val continuation:CancellableContinuation<Response>
):Callback,Function1<Throwable?,Unit> {
    override fun onFailure(call: Call, e: IOException) {
        // A failure arriving after the call was cancelled is not reported to the continuation.
        if(call.isCanceled())
            return
        if(continuation.isActive)
            continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        if(continuation.isActive)
            // If the continuation is cancelled while resuming, the lambda closes the response so
            // its body is not leaked; an inactive continuation has the response closed at once.
            continuation.resume(response) { _ -> response.close() }
        else
            response.close()
    }

    override fun invoke(cause: Throwable?) {
        try {
            call.cancel()
        }catch (e:Throwable){
            cause?.addSuppressed(e)
        }
    }
}
