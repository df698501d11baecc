package com.milevo.comic.app.core

import android.content.Context
import android.provider.Settings
import channel.ChannelUtils
import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.UUID

object DeviceUtils {

    /** The distribution channel the app was built for. */
    fun getAppChannel(context: Context?): String = ChannelUtils.getChannel(context)

    /** A stable id of this device: ANDROID_ID, or else an id made once and kept in the app's preferences. */
    fun getDeviceUUID(context: Context?): String {
        if (context == null) return ""
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        if (!androidId.isNullOrEmpty()) return androidId
        val prefs = context.getSharedPreferences("device", Context.MODE_PRIVATE)
        return prefs.getString("uuid", null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString("uuid", it).apply()
        }
    }

    /** The device's first IPv4 address that is not a loopback one, "" when there is none. */
    fun getIpAddress(context: Context?): String {
        for (ni in NetworkInterface.getNetworkInterfaces() ?: return "") {
            for (address in ni.inetAddresses) {
                if (!address.isLoopbackAddress && address is Inet4Address) return address.hostAddress ?: ""
            }
        }
        return ""
    }
}
