package com.milevo.comic.app.models

object UpgradeTypes {
    const val DOWNLOAD = 0 // 下载安装包
    const val HOT = 1 // 热更新
    const val LINK = 2 // 打开下载页
}
