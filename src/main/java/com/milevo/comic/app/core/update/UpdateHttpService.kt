package com.milevo.comic.app.core.update

import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.utils.TextUtils
import com.milevo.core.net.NetModelUtils
import e6.a0_2
import e6.c0_2
import e6.e_2
import e6.f_2
import e6.g0_2
import v4.b_2
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.TimeUnit
import coroutine.CoroutineHelper

class UpdateHttpService : b_2 {

    companion object {
        // 网络请求
        var http: a0_2 = a0_2(
            a0_2.a_2()
                .b(10, TimeUnit.SECONDS)
                .c(10, TimeUnit.SECONDS)
                .e(10, TimeUnit.SECONDS)
        )
    }

    // 异步get请求
    override fun asyncGet(
        url: String,
        params: Map<String, Any>,
        callBack: b_2.a_2
    ) {
        val appKey = params["key"]?.toString()
        val channel = params["key"]?.toString()
        CoroutineHelper.launch {
            getUpdate(appKey, channel, callBack)
        }
    }

    // 异步post请求
    override fun asyncPost(
        url: String,
        params: Map<String, Any>,
        callBack: b_2.a_2
    ) {

    }

    suspend fun getUpdate(
        appKey: String?,
        channel: String?,
        callBack: b_2.a_2
    ) {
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

        if (!NetModelUtils.isSuccess(response) || response.data == null) {
            callBack.onSuccess(null)
            return
        }
        callBack.onSuccess(TextUtils.serializeJson(response.data!!))
    }

    var lastCall: e_2? = null;
    // 下载
    override fun download(
        url: String,
        path: String,
        fileName: String,
        callback: b_2.b_3,
    ) {
        val request = c0_2.a_2().k(url).d().b()
        lastCall = http.a(request)

        (lastCall as e_2?)?.V(object : f_2 {
            override fun onFailure(call: e_2, e: IOException) {
                callback.onError(e)
            }

            override fun onResponse(call: e_2, response: g0_2) {
                if (!response.k()) {
                    return
                }
                var inputStream: InputStream?
                var outputStream: FileOutputStream? = null
                inputStream = response.h?.byteStream()
                if (inputStream == null) {
                    return
                }
                try {
                    val fileReader = ByteArray(8192)
                    val fileSize = response.h!!.contentLength()
                    var fileSizeDownloaded = 0
                    val file = File(path, fileName)
                    if (!file.exists()) {
                        file.createNewFile()
                    }
                    outputStream = FileOutputStream(file)
                    var read = inputStream.read(fileReader)
                    while (read > 0) {
                        outputStream.write(fileReader, 0, read)
                        fileSizeDownloaded += read
                        val progress =
                            (Math.round(fileSizeDownloaded * 1.0 / fileSize) * 100).toFloat()
                        callback.a(progress, fileSize)
                        read = inputStream.read(fileReader)
                    }
                    outputStream.flush()
                    outputStream.close()
                } finally {
                    if (inputStream != null) {
                        response.h?.close()
                    }
                }
            }
        })
    }

    override fun cancelDownload(url: String) {
        lastCall?.T()
    }
}
