/*
 * Fetches update information and downloads files for the XUpdate library through
 * IUpdateHttpService. A GET for update info ignores the URL and calls ApiManager.cloud with the
 * "key" and "channel" params, falling back to the general endpoint, then hands the result to the
 * callback as a JSON string. Downloads go through the shared OkHttpClient into path/fileName with
 * progress reports. The most recent call is kept in lastCall so cancelDownload can stop it.
 */
package com.milevo.comic.app.core.update

import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.utils.TextUtils
import com.milevo.core.net.NetModelUtils
import com.xuexiang.xupdate.proxy.IUpdateHttpService
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.TimeUnit
import coroutine.CoroutineHelper

class UpdateHttpService : IUpdateHttpService {

    /**
     * One client is shared by every instance, with 10-second connect, read and write timeouts.
     */
    companion object {
        // 网络请求
        var http: OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .build()
    }

    // 异步get请求
    override fun asyncGet(
        url: String,
        params: Map<String, Any>,
        callBack: IUpdateHttpService.Callback
    ) {
        // Values are turned into strings with toString, and a missing entry gives null, which
        // makes getUpdate use the general endpoint.
        val appKey = params["key"]?.toString()
        val channel = params["channel"]?.toString()
        // getUpdate suspends, so it runs inside a launched coroutine and asyncGet returns at once.
        CoroutineHelper.launch {
            getUpdate(appKey, channel, callBack)
        }
    }

    // 异步post请求
    override fun asyncPost(
        url: String,
        params: Map<String, Any>,
        callBack: IUpdateHttpService.Callback
    ) {

    }

    suspend fun getUpdate(
        appKey: String?,
        channel: String?,
        callBack: IUpdateHttpService.Callback
    ) {
        // Keyed info is used only when both key and channel are non-empty and the keyed call
        // succeeds; for example, a key with an empty channel goes straight to the general call.
        val response = if (appKey.isNullOrEmpty() || channel.isNullOrEmpty()) {
            CoroutineHelper.async {
                ApiManager.cloud.getUpdateInfo()
            }.await()
        } else {
            val it = CoroutineHelper.async {
                ApiManager.cloud.getUpdateInfo(appKey, channel)
            }.await()
            // 按 key 和渠道获取失败时，改取通用的更新信息
            if (NetModelUtils.isSuccess(it)) {
                it
            } else {
                CoroutineHelper.async {
                    ApiManager.cloud.getUpdateInfo()
                }.await()
            }
        }

        // A failed or empty result is reported as onSuccess(null) rather than onError.
        if (!NetModelUtils.isSuccess(response) || response.data == null) {
            callBack.onSuccess(null)
            return
        }
        // The data is serialized to a JSON string, the form that UpdateParser.parseJson reads.
        callBack.onSuccess(TextUtils.serializeJson(response.data!!))
    }

    /**
     * Only the latest download is held, and each new download replaces it.
     */
    var lastCall: Call? = null;
    // 下载
    override fun download(
        url: String,
        path: String,
        fileName: String,
        callback: IUpdateHttpService.DownloadCallback,
    ) {
        val request = Request.Builder().url(url).get().build()
        lastCall = http.newCall(request)

        // enqueue runs the request on OkHttp's background threads, so the callbacks below are not
        // on the main thread.
        lastCall?.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                callback.onError(e)
            }

            override fun onResponse(call: Call, response: Response) {
                // A non-2xx response releases its body and reports the status code as an error.
                if (!response.isSuccessful) {
                    response.close()
                    callback.onError(IOException("Unexpected code ${response.code}"))
                    return
                }
                var inputStream: InputStream?
                var outputStream: FileOutputStream? = null
                inputStream = response.body?.byteStream()
                if (inputStream == null) {
                    return
                }
                try {
                    // The file is copied in 8 KB chunks, with a progress report after each one.
                    val fileReader = ByteArray(8192)
                    val fileSize = response.body!!.contentLength()
                    var fileSizeDownloaded = 0
                    val file = File(path, fileName)
                    // FileOutputStream truncates an existing file, so an earlier partial download
                    // is overwritten.
                    if (!file.exists()) {
                        file.createNewFile()
                    }
                    outputStream = FileOutputStream(file)
                    var read = inputStream.read(fileReader)
                    while (read > 0) {
                        outputStream.write(fileReader, 0, read)
                        fileSizeDownloaded += read
                        val progress =
                            (fileSizeDownloaded * 100.0 / fileSize).toFloat()
                        callback.onProgress(progress, fileSize)
                        read = inputStream.read(fileReader)
                    }
                    outputStream.flush()
                    outputStream.close()
                    callback.onSuccess(file)
                } catch (e: IOException) {
                    callback.onError(e)
                } finally {
                    // The output may already be closed, so runCatching absorbs errors from a
                    // second close; closing the body releases the connection.
                    runCatching { outputStream?.close() }
                    if (inputStream != null) {
                        response.body?.close()
                    }
                }
            }
        })
    }

    override fun cancelDownload(url: String) {
        // The url argument is not used, and whatever call was started last is cancelled.
        lastCall?.cancel()
    }
}
