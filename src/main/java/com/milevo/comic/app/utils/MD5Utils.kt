package com.milevo.comic.app.utils

import com.milevo.core.net.safety.NetSafetyUtils

object MD5Utils {
    fun md5(value: String): String = NetSafetyUtils.MD5(value)

    fun md5encode(value: String): String = md5(value)
}
