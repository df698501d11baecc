/*
 * Offers error, warning and info entry points, each taking an optional tag that falls back to
 * defaultTag when it is not given.
 */
package com.milevo.comic.app.core

object LogUtils {
    var defaultTag: String = "LogUtils"

    // The logging methods only resolve the tag; no output is written.
    fun error(info: String, exception: Throwable?, tag: String? = null) {
        getTag(tag)
    }

    fun error(info: String, tag: String? = null) {
        getTag(tag)
    }

    /**
     * Only null selects defaultTag, so an empty string is returned unchanged.
     */
    fun getTag(tag: String?): String {
        return if (tag == null) defaultTag else tag
    }

    fun info(info: String, tag: String? = null) {
        getTag(tag)
    }

    fun warning(info: String, tag: String? = null) {
        getTag(tag)
    }

    fun warning(info: String, exception: Throwable?, tag: String? = null) {
        getTag(tag)
    }
}
