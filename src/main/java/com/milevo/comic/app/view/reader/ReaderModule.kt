package com.milevo.comic.app.view.reader

import android.content.Context
import d.c_2
import app.collections.n_2
import e6.a0_2
import e7.d_2
import java.util.concurrent.TimeUnit

// Built anew on every access; registers PagesFileCache and the HTTP client as singletons.
val readerModule: g7.a_2
    get() = c_2.F(false, { module: g7.a_2 ->
        val rootScope = j7.a_2.f

        // Resolves Context from the scope. The cast throws if what resolves is not a Context.
        val pagesFileCacheDefinition: k7.b_2.(h7.a_2) -> PagesFileCache = {
                PagesFileCache(this.a(Context::class, null, null) as Context)
        }
        val pagesFileCacheFactory = d_2(c7.a_2(rootScope, PagesFileCache::class, null, pagesFileCacheDefinition, 1, n_2.a))
        module.a(pagesFileCacheFactory)
        if (module.a) {
                module.c.add(pagesFileCacheFactory)
        }

        // All three timeouts set on the builder are 2 seconds, and RequestRetryInterceptor(2) is
        // added to it.
        val httpClientDefinition: k7.b_2.(h7.a_2) -> a0_2 = {
                val okHttpClientBuilder = a0_2.a_2()
                okHttpClientBuilder.b(2, TimeUnit.SECONDS)
                okHttpClientBuilder.c(2, TimeUnit.SECONDS)
                okHttpClientBuilder.e(2, TimeUnit.SECONDS)
                okHttpClientBuilder.c.add(RequestRetryInterceptor(2))
                a0_2(okHttpClientBuilder)
        }
        // Registered the same way as PagesFileCache.
        val httpClientFactory = d_2(c7.a_2(rootScope, a0_2::class, null, httpClientDefinition, 1, n_2.a))
        module.a(httpClientFactory)
        if (module.a) {
                module.c.add(httpClientFactory)
        }
    }, 1)
