package com.milevo.core.net

import android.app.Application
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.milevo.core.net.safety.NetSafetyUtils
import json.JsonFieldNaming
import okhttp3.Cache
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

/**
 * Builds the app's Retrofit services. Their methods return ResponseData/ResponseInfo directly: the
 * call runs synchronously on the caller's thread and a failure comes back as an unsuccessful answer.
 * Answers are kept in a disk cache as long as the interface's Cache-Control header allows; GETs of
 * static ".json" files go to the static address when the service has one.
 */
object ApiServiceFactory {

    /** The Gson set-up of the app (TextUtils.GSON uses the same): @SerializedName, else @JsonField. */
    val gson: Gson = GsonBuilder().setFieldNamingStrategy(JsonFieldNaming).create()

    private const val CACHE_DIR = "net_cache"
    private const val CACHE_SIZE = 50L * 1024 * 1024
    private var client: OkHttpClient? = null

    /** The folder, under the app's cache dir, of the HTTP cache. */
    fun getCacheDir(): String = CACHE_DIR

    @Synchronized
    private fun client(context: Application): OkHttpClient = client ?: OkHttpClient.Builder()
        .cache(Cache(File(context.cacheDir, CACHE_DIR), CACHE_SIZE))
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .addNetworkInterceptor { chain ->
            // the server's answer lives as long as the interface's request header says
            val request = chain.request()
            val response = chain.proceed(request)
            val cacheControl = request.header("Cache-Control")
            if (cacheControl == null) response
            else response.newBuilder().removeHeader("Pragma").header("Cache-Control", cacheControl).build()
        }
        .build().also { client = it }

    fun <T> createService(context: Application, cls: Class<T>, address: String, staticAddress: String? = null): T {
        var okHttp = client(context)
        if (!staticAddress.isNullOrEmpty()) {
            val static = staticAddress.toHttpUrl()
            okHttp = okHttp.newBuilder().addInterceptor { chain ->
                val request = chain.request()
                if (request.method == "GET" && request.url.encodedPath.endsWith(".json")) {
                    val url = request.url.newBuilder().scheme(static.scheme).host(static.host).port(static.port).build()
                    chain.proceed(request.newBuilder().url(url).build())
                } else chain.proceed(request)
            }.build()
        }
        return Retrofit.Builder()
            .baseUrl(address)
            .client(okHttp)
            .addCallAdapterFactory(ResponseCallAdapterFactory)
            .addConverterFactory(ResponseConverterFactory)
            .build()
            .create(cls)
    }

    /** Runs the call on the caller's thread; IO, HTTP and parse failures become an unsuccessful answer. */
    private object ResponseCallAdapterFactory : CallAdapter.Factory() {
        override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            if (!ResponseInfo::class.java.isAssignableFrom(getRawType(returnType))) return null
            return object : CallAdapter<Any, Any> {
                override fun responseType(): Type = returnType
                override fun adapt(call: Call<Any>): Any {
                    val failed = ResponseData<Any>()
                    try {
                        val response = call.execute()
                        val body = response.body()
                        if (response.isSuccessful && body != null) return body
                        failed.code = response.code()
                        failed.message = response.message()
                    } catch (e: Exception) {
                        failed.code = -1
                        failed.message = e.message ?: e.toString()
                    }
                    return failed
                }
            }
        }
    }

    /** Gson both ways; an answer whose envelope carries a safety block has its data decrypted first. */
    private object ResponseConverterFactory : Converter.Factory() {
        private val gsonFactory = GsonConverterFactory.create(gson)

        override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *> =
            Converter<ResponseBody, Any> { body ->
                val tree = body.use { JsonParser.parseString(it.string()) }
                if (tree.isJsonObject) openEnvelope(tree.asJsonObject)
                gson.fromJson<Any>(tree, TypeToken.get(type).type)
            }

        override fun requestBodyConverter(type: Type, parameterAnnotations: Array<out Annotation>, methodAnnotations: Array<out Annotation>, retrofit: Retrofit): Converter<*, RequestBody>? =
            gsonFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)

        private fun openEnvelope(envelope: JsonObject) {
            val safetyTree = envelope.get("safety")
            val data = envelope.get("data")
            if (safetyTree == null || !safetyTree.isJsonObject || data == null || !data.isJsonPrimitive) return
            val safety = gson.fromJson(safetyTree, ResponseSafetyInfo::class.java)
            val decryptor = NetSafetyUtils.getEncryptor(safety.type) ?: return
            envelope.add("data", JsonParser.parseString(decryptor.decrypt(data.asString, safety.token)))
        }
    }
}
