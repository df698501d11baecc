package com.milevo.comic.app.view.reader

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * 请求失败(IO 异常或服务端 5xx)时最多重试 maxRetries 次
 */
class RequestRetryInterceptor(private val maxRetries: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var tries = 0
        while (true) {
            try {
                val response = chain.proceed(chain.request())
                if (response.code < 500 || tries >= maxRetries) return response
                response.close()
            } catch (e: IOException) {
                if (tries >= maxRetries) throw e
            }
            tries++
        }
    }
}
