/*
 * Keeps the app's update state in one singleton. initUpdater must run before the other calls,
 * because it stores the Application that install and hasUpdate read, along with the share URL, key
 * and channel. getUpdateInfo fetches update info, caches it in updateInfo and may replace
 * shareAppUrl, which shareBookUrl then builds links from. The two update overloads show the
 * AppUpdateFragment dialog, and install passes a downloaded APK file to the XUpdate installer.
 */
package com.milevo.comic.app.core.update

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.milevo.comic.app.R
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.core.DeviceUtils
import com.milevo.comic.app.models.CloudUpdateInfo
import com.milevo.comic.app.view.my.AppUpdateFragment
import com.milevo.core.net.NetModelUtils
import com.milevo.core.net.ResponseData
import com.xuexiang.xupdate.entity.DownloadEntity
import com.xuexiang.xupdate.entity.UpdateError
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate._XUpdate
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.util.concurrent.TimeUnit
import channel.ChannelUtils
import coroutine.CoroutineHelper

object AppUpdater {
    var bus: EventBus = EventBus.builder().build()

    var context: Application? = null
    var http: OkHttpClient

    var shareAppUrl = ""
    var appKey = ""
    var appChannel = ""

    var updateInfo: CloudUpdateInfo? = null

    init {
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(10, TimeUnit.SECONDS)
        builder.readTimeout(10, TimeUnit.SECONDS)
        builder.writeTimeout(10, TimeUnit.SECONDS)

        http = builder.build()
    }

    fun install(file: File) {
        val entity = DownloadEntity()
        // context!! throws if initUpdater has not been called yet.
        _XUpdate.startInstallApk(context!!, file, entity)
    }

    fun hasUpdate(info: CloudUpdateInfo?): Boolean {
        if (info == null) return false
        // An update exists only when the installed version code is strictly lower; for example, 12
        // against 12 gives false.
        if (ChannelUtils.getVersionCode(context) < info.latestVersionCode) {
            return true
        }
        return false
    }

    fun initUpdater(app: Application) {
        context = app
        shareAppUrl = app.getString(R.string.app_url)
        appKey = ChannelUtils.getAppKey(app)
        appChannel = DeviceUtils.getAppChannel(app)
        XUpdate.get().context = app
        UpdateError.init(app)
    }

    fun shareBookUrl(bookId: String?): String {
        var url = shareAppUrl
        if (bookId.isNullOrEmpty()) return url
        if (!url.contains("?")) url += "?"
        // For example, with a shareAppUrl of "page?a=1" and book "5", the result is
        // "page?a=1&id=5". With "page?a=1&", only "id=5" is appended.
        url += if (url.endsWith("&")) "id=$bookId"
        else "&id=$bookId"
        return url
    }

    fun update(update: CloudUpdateInfo, parent: Fragment) {
        // The fragment and activity overloads use different tags and different fragment managers.
        AppUpdateFragment(update).show(parent.childFragmentManager, "updater-fragment")
    }

    fun update(update: CloudUpdateInfo, parent: AppCompatActivity) {
        AppUpdateFragment(update).show(parent.supportFragmentManager, "updater-activity")
    }

    suspend fun getUpdateInfo(): CloudUpdateInfo? {
        val channel = appChannel
        val key = appKey

        // With both key and channel set, it tries key plus channel, then key alone, then no
        // parameters, and moves on only when the previous attempt fails. If either value is empty,
        // it goes straight to the call with no parameters.
        val info: ResponseData<CloudUpdateInfo> = if (key.isNotEmpty() && channel.isNotEmpty()) {
            // 渠道 + 自定义 KEY
            var call = CoroutineHelper.async {
                ApiManager.cloud.getUpdateInfo(key, channel)
            }.await()
            if (!NetModelUtils.isSuccess(call)) {
                // 自定义 KEY
                call = CoroutineHelper.async {
                    ApiManager.cloud.getUpdateInfo(key)
                }.await()
                if (!NetModelUtils.isSuccess(call)) {
                    // 无参数获取
                    call = CoroutineHelper.async {
                        ApiManager.cloud.getUpdateInfo()
                    }.await()
                }
            }
            call
        } else {
            // 无参数获取
            CoroutineHelper.async {
                ApiManager.cloud.getUpdateInfo()
            }.await()
        }

        // On failure it returns null and leaves updateInfo and shareAppUrl unchanged.
        if (!NetModelUtils.isSuccess(info)) {
            return null
        }

        val data = info.data
        // A successful response overwrites the cache even when data is null, while shareAppUrl
        // changes only if shareHtml is present.
        updateInfo = data
        if (data?.shareHtml != null) {
            shareAppUrl = data.shareHtml!!
        }

        return data
    }
}
