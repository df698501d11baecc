package com.milevo.comic.app.models

object UpdateTypes {
    const val NORMAL = 0 // 可跳过
    const val FORCE = 1 // 强制更新
    const val AUTO_FORCE = 2 // 低于最低版本时强制
}
