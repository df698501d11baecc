package com.milevo.comic.app.view.reader

import android.content.Context
import okhttp3.OkHttpClient
import org.koin.dsl.module
import java.util.concurrent.TimeUnit

// Registers PagesFileCache and the HTTP client as singletons.
val readerModule = module {
        // Resolves Context from the scope.
        single { PagesFileCache(get<Context>()) }

        // All three timeouts set on the builder are 2 seconds, and RequestRetryInterceptor(2) is
        // added to it.
        single {
                OkHttpClient.Builder()
                        .connectTimeout(2, TimeUnit.SECONDS)
                        .readTimeout(2, TimeUnit.SECONDS)
                        .writeTimeout(2, TimeUnit.SECONDS)
                        .addInterceptor(RequestRetryInterceptor(2))
                        .build()
        }
}
