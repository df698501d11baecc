/*
 * Describes one banner as a data class; each property carries a JsonField key and a default, so an
 * instance can be built with no arguments.
 */
package com.milevo.comic.app.models

import json.JsonField

/**
 * Property comicInfo maps to key cartoonInfo. createTime and the three nested infos default to
 * null.
 */
data class BannerInfo(

    @JsonField(value = ["id"]) var id: String = "",

    @JsonField(value = ["channelId"]) var channelId: String = "",

    @JsonField(value = ["sort"]) var sort: Int = 0,

    @JsonField(value = ["bannerUrl"]) var bannerUrl: String = "",

    @JsonField(value = ["relationType"]) var relationType: Int = 0,

    @JsonField(value = ["relationId"]) var relationId: String = "",

    @JsonField(value = ["createTime"]) var createTime: Long? = null,

    @JsonField(value = ["title"]) var title: String = "",

    // ComicInfo
    @JsonField(value = ["cartoonInfo"]) var comicInfo: ComicItemInfo? = null,

    // AdInfo
    @JsonField(value = ["adInfo"]) var adInfo: BannerAdInfo? = null,

    @JsonField(value = ["htmlInfo"]) var htmlInfo: BannerHtmlInfo? = null,

    )
