/*
 * Fetches one reader page image and checks that it can be decoded. It first tries the page's own
 * local file when the page is marked Cached, then the shared disk cache, and finally an HTTP
 * download. Downloaded bytes pass through the page's process nodes and are cached under a name
 * with the detected extension. load() runs on the IO dispatcher and updates page.state as it goes.
 * loadPage and loadPageWithResult wrap load() and report either a decoded bitmap or a file result
 * with dimensions. A Koin instance built once in the companion object supplies the HTTP client and
 * the disk cache.
 */
package com.milevo.comic.app.view.reader.loader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Size
import com.milevo.comic.app.models.resloves.ProcessNode
import com.milevo.comic.app.view.reader.PagesFileCache
import com.milevo.comic.app.view.reader.loader.PageLoader.PageCallback.PageLoadResult
import com.milevo.comic.app.view.reader.loader.PageLoader.PageCallback.PageLoadResultTypes
import com.milevo.comic.app.view.reader.models.ReaderPage
import com.milevo.comic.app.view.reader.models.ReaderPageStatus
import com.milevo.comic.app.view.reader.readerModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.core.Koin
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import java.io.File
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

private const val PROGRESS_UNDEFINED : Float = -1.0f;
private const val PREFETCH_LIMIT_DEFAULT : Int = 10;

/**
 * 页面图片加载：本地缓存页(localPath)、磁盘缓存(PagesFileCache)或网络(readerModule 的 OkHttp)。
 * 回调都在主线程。
 */
class PageLoader(context: Context) {

    /**
     * onLoading fires before any IO starts. Only one onCompleted overload is called, depending on
     * which load method ran.
     */
    interface PageCallback {
        fun onLoading(page: ReaderPage)
        fun onCompleted(bitmap: Bitmap?)
        fun onCompleted(result: PageLoadResult)

        /**
         * load() only ever produces the FILE type, with a path and size on success and no extra
         * data on failure.
         */
        class PageLoadResult(
            val success: Boolean,
            val size: Size? = null,
            val type: PageLoadResultTypes = PageLoadResultTypes.FILE,
            val bitmap: Bitmap? = null,
            val path: String? = null,
            val buffer: ByteArray? = null,
        )

        enum class PageLoadResultTypes { BITMAP, FILE, BUFFER }
    }

    companion object {
        private var koin: Koin? = null

        /** readerModule 只装载一次，整个进程共用一个磁盘缓存和 OkHttp */
        @Synchronized
        private fun koin(context: Context): Koin = koin ?: koinApplication {
            modules(module { single<Context> { context.applicationContext } }, readerModule)
        }.koin.also { koin = it }
    }

    val context: Context? = context
    val swidth: Int = context.resources.displayMetrics.widthPixels
    val maxImageHeight: Int = 4096
    private val client: OkHttpClient = koin(context).get()
    private val cache: PagesFileCache = koin(context).get()
    /**
     * Once true, onCompleted is skipped, but a load already running still finishes and still calls
     * onLoading.
     */
    private var closed = false

    /** 加载页面并返回位图 */
    suspend fun loadPage(page: ReaderPage, callback: PageCallback) {
        val result = load(page, callback)
        // Decodes the whole file on IO. The bitmap is null when the load failed or the file cannot
        // be decoded.
        val bitmap = withContext(Dispatchers.IO) { result.path?.let { BitmapFactory.decodeFile(it) } }
        if (!closed) withContext(Dispatchers.Main) { callback.onCompleted(bitmap) }
    }

    /** 加载页面并返回文件结果(带尺寸) */
    suspend fun loadPageWithResult(page: ReaderPage, callback: PageCallback) {
        val result = load(page, callback)
        if (!closed) withContext(Dispatchers.Main) { callback.onCompleted(result) }
    }

    fun close() {
        closed = true
    }

    private suspend fun load(page: ReaderPage, callback: PageCallback): PageLoadResult {
        withContext(Dispatchers.Main) { callback.onLoading(page) }
        return withContext(Dispatchers.IO) {
            try {
                val local = page.localPath
                // The page's local file is used only when the state is Cached and the file still
                // exists. If a Cached page's file is missing, the page falls through to the
                // download path below.
                val file = if (page.state == ReaderPageStatus.Cached && local != null && File(local).exists()) {
                    File(local)
                } else {
                    page.state = ReaderPageStatus.Downloading
                    // Checks the cache entry for the URL first. A download happens only on a miss,
                    // and its bytes are written to the cache so the next load hits.
                    cache[page.url] ?: loadPageBuffer(page)?.let {
                        cache.put(page.url, it.inputStream(), cache.getFileName(page.url, getBufferFileType(it)))
                    }
                }
                if (file == null) {
                    page.state = ReaderPageStatus.LoadError
                    return@withContext PageLoadResult(false)
                }
                // Reads only the header for width and height, without allocating pixels.
                val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                BitmapFactory.decodeFile(file.path, options)
                // A file that exists but whose header yields no dimensions is marked InvalidFormat
                // rather than LoadError.
                if (options.outWidth <= 0 || options.outHeight <= 0) {
                    page.state = ReaderPageStatus.InvalidFormat
                    return@withContext PageLoadResult(false)
                }
                // Keeps Cached pages Cached; pages that came from the disk cache or the network
                // become Completed.
                if (page.state != ReaderPageStatus.Cached) page.state = ReaderPageStatus.Completed
                PageLoadResult(true, Size(options.outWidth, options.outHeight), PageLoadResultTypes.FILE, path = file.path)
            } catch (e: Exception) {
                page.state = ReaderPageStatus.LoadError
                PageLoadResult(false)
            }
        }
    }

    /**
     * 下载页面图片数据(阻塞)，按页面的解析节点设置请求并解密；失败返回 null
     */
    fun loadPageBuffer(page: ReaderPage): ByteArray? {
        val nodes = page.resloveNodes.orEmpty()
        val builder = Request.Builder().url(page.url)
        // Only the first node that has download settings shapes the request; with none, a plain
        // GET of page.url is sent.
        nodes.firstNotNullOfOrNull { it.download }?.let { download ->
            download.headers?.forEach { (k, v) -> builder.header(k, v) }
            val method = download.method?.uppercase() ?: "GET"
            val body = download.body?.toRequestBody(download.contentType?.toMediaTypeOrNull())
            // GET and HEAD never carry a body. Other methods send the configured body, or an empty
            // one when none is given.
            builder.method(method, if (method == "GET" || method == "HEAD") null else body ?: ByteArray(0).toRequestBody())
        }
        return try {
            client.newCall(builder.build()).execute().use { resp ->
                if (!resp.isSuccessful) return null
                // Applies every process node in list order, each receiving the previous node's
                // output. For example, two decrypt nodes unwrap the data twice.
                nodes.mapNotNull { it.process }.fold(resp.body!!.bytes()) { data, node -> process(node, data) }
            }
        } catch (e: Exception) {
            null
        }
    }

    /** 按节点给出的算法和密钥解密图片数据 */
    private fun process(node: ProcessNode, data: ByteArray): ByteArray {
        // A node without an algorithm or without keys passes the data through unchanged.
        val type = node.decryptType ?: return data
        val keys = node.keys ?: return data
        val cipher = Cipher.getInstance(type)
        // The key algorithm is the part of the transformation name before the first slash, for
        // example the prefix of "X/Y/Z" is "X".
        val key = SecretKeySpec(keys[0].toByteArray(), type.substringBefore('/'))
        // A second key string, when present, is used as the IV; otherwise the cipher is
        // initialised with the key alone.
        if (keys.size > 1) {
            cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(keys[1].toByteArray()))
        } else {
            cipher.init(Cipher.DECRYPT_MODE, key)
        }
        return cipher.doFinal(data)
    }

    /** 由文件头判断图片文件后缀 */
    fun getBufferFileType(buffer: ByteArray): String {
        // Returns -1 past the end of the buffer, so a short or empty buffer matches no signature.
        fun at(i: Int) = if (buffer.size > i) buffer[i].toInt() and 0xff else -1
        // Anything that matches none of the checked leading bytes, including an empty buffer, is
        // named ".png".
        return when {
            at(0) == 0xFF && at(1) == 0xD8 -> ".jpg"
            at(0) == 0x47 && at(1) == 0x49 && at(2) == 0x46 -> ".gif"
            at(0) == 0x52 && at(1) == 0x49 && at(8) == 0x57 && at(9) == 0x45 -> ".webp"
            at(0) == 0x42 && at(1) == 0x4D -> ".bmp"
            else -> ".png"
        }
    }
}
