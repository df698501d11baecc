/*
 * JSON-mapped plaza label with an id, title, subtitle, description, label type and related id. Its
 * strings default to empty, and its create and update times default to 0.
 */
package com.milevo.comic.app.models

import json.JsonField

data class PlazaLabel(
    // 标签ID
    @JsonField("id")
    var id: String = "",

    // 标签标题
    @JsonField("title")
    var title: String = "",

    // 副标题
    @JsonField("subTitle")
    var subTitle: String = "",

    // 标签描述
    @JsonField("desc")
    var desc: String = "",

    // 标签类型
    @JsonField("labelType")
    var labelType: String = "",

    @JsonField("relationId")
    var relationId: String = "",

    // 创建时间
    @JsonField("createTime")
    var createTime: Long = 0,

    @JsonField("updateTime")
    var updateTime: Long = 0
)
