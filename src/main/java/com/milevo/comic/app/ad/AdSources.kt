/*
 * Holds the string identifiers for each ad source as mutable properties.
 */
package com.milevo.comic.app.ad

/**
 * 广告来源信息
 */
object AdSources {
    var DEFAULT = "default"

    var GROMORE = "GROMORE"

    var CSJ = "CSJ"

    var GDT = "gdt"

    var YLH = "YLH"

    var BAIDU = "baidu"
}
