/*
 * Holds ad settings as string pairs in one shared instance, current, which callers may replace.
 */
package com.milevo.comic.app.ad

import java.util.HashMap

class AdSettings {
    val settingMap = HashMap<String, String>()

    fun add(key: String, value: String) {
        settingMap[key] = value
    }

    fun get(key: String): String {
        val value = settingMap[key]
        // Missing and empty values both come back as an empty string.
        return if (value.isNullOrEmpty()) {
            ""
        } else {
            value
        }
    }


    companion object {
        var current: AdSettings = AdSettings()
    }
}
