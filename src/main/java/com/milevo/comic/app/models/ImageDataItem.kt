/*
 * JSON-mapped description of one image: its link, status, width, height and a free-form map of
 * extra parameters, each nullable and null by default.
 */
package com.milevo.comic.app.models

import java.util.HashMap

import json.JsonField

data class ImageDataItem(
    // 图片链接
    @JsonField("url")
    var url: String? = null,
    // 图片状态
    @JsonField("status")
    var status: Int? = null,
    // 图片宽度
    @JsonField("width")
    var width: Int? = null,
    // 扩展参数
    @JsonField("extra")
    var extra: HashMap<String,Any>? = null,
    // 图片高度
    @JsonField("height")
    var height: Int? = null
)
