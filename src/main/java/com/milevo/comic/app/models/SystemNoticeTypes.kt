package com.milevo.comic.app.models

object SystemNoticeTypes {
    const val CONTENT = 1 // 文本内容
    const val h5 = 2 // 网页
}
