/*
 * Integer codes, inlined at each use as const, that tell alert notice kinds apart.
 */
package com.milevo.comic.app.models

object AlertNoticeTypes {
    const val TEXT = 1 // 文本
    const val URL = 2 // 网页
}
