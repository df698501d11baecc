/*
 * Extension helpers that prepare models for the API. fill stamps a BaseReq with app, device,
 * network and user details read from the global context. getCoverUrl turns a stored cover path
 * into a link on the configured static host, and covert applies it to a comic list. getCoverUrl
 * reads ApiManager.setting on every call, so the host in use is whatever is set at that moment.
 */
package com.milevo.comic.app.models

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import android.telephony.TelephonyManager

import androidx.core.content.ContextCompat

import com.milevo.comic.app.AppManager
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.core.DeviceUtils
import com.milevo.comic.app.user.UserManager

import channel.ChannelUtils

object ModelUtils {
    /**
     * Rewrites coverUrl on each item in place and returns the same list, so every holder of that
     * list sees the change.
     */
    fun List<ComicItemInfo>.covert():List<ComicItemInfo>{
        for (item in this) {
            item.coverUrl = item.coverUrl.getCoverUrl()
        }
        return this
    }

    fun BaseReq.fill() {
        // Throws if AppManager.context has not been set yet.
        val context = AppManager.context!!
        appVersion = ChannelUtils.getAppVersion(context)
        appKey = ChannelUtils.getPackageName(context)
        appChannel = DeviceUtils.getAppChannel(context)
        clientTime = System.currentTimeMillis()
        deviceBrand = Build.MANUFACTURER.toString()
        versionCode = ChannelUtils.getAppVersionCode(context).toInt()

        // 处理网络
        var t: String? = null
        // t ends as WIFI, a mobile generation label, the raw subtype name, mobile without
        // phone-state permission, or UnKnown when there is no connection or another type.
        val cm =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val netInfo = cm.activeNetworkInfo
        if (netInfo != null && netInfo.type == ConnectivityManager.TYPE_WIFI) {
            t = "WIFI"
        } else if (netInfo != null && netInfo.type == ConnectivityManager.TYPE_MOBILE) {
            t = netInfo.subtypeName
            // Without READ_PHONE_STATE the generation cannot be read, so only mobile is sent.
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.READ_PHONE_STATE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                t = "mobile"
            } else {
                val mgr =
                    context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                val networkType = mgr.networkType
                when (networkType) {
                    TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_GPRS -> t = "2G"

                    TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_UMTS -> t =
                        "3G"

                    TelephonyManager.NETWORK_TYPE_LTE -> t = "4G"
                    else -> if (t.equals("TD-SCDMA", ignoreCase = true)
                        || t.equals("WCDMA", ignoreCase = true)
                        || t.equals("CDMA2000", ignoreCase = true)
                    ) {
                        // Reached only for unlisted network types whose subtype name, still held
                        // in t, reads TD-SCDMA, WCDMA or CDMA2000.
                        t = "3G"
                    }
                }
                // Checked after the when, so an NR network always ends as 5G.
                if (networkType == TelephonyManager.NETWORK_TYPE_NR) {
                    t = "5G"
                }
            }
        } else {
            t = "UnKnown"
        }
        netType = t
        ipAddr = DeviceUtils.getIpAddress(context)
        systemVersion = Build.VERSION.RELEASE
        deviceType = Build.MODEL
        uuid = DeviceUtils.getDeviceUUID(context)

        userId = UserManager.userId

        platform = PlaformType.ANDROID
    }

    /**
     * Empty and http-prefixed values pass through. Other values keep only their last path segment,
     * joined to the trimmed host. For example, host /static/ and a/b.jpg give static/b.jpg.
     */
    fun String.getCoverUrl():String{
        if (this.isEmpty()){
            return this
        }
        if (this.startsWith("http")){
            return this
        }
        var host = ApiManager.setting?.staticResource?.value
        // 去掉首尾的 /
        if (host != null) {
            host = host.trim('/')
        }

        val path = this.substringAfterLast('/')
        return "$host/$path"
    }
}
