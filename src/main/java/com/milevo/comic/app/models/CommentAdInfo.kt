/*
 * Holds an ad's id, title, description, icon, button text, tip text and link; each defaults to an
 * empty string.
 */
package com.milevo.comic.app.models

import json.JsonField

data class CommentAdInfo(
    @JsonField("id") var id: String = "",
    @JsonField("title") var title: String = "",
    @JsonField("desc") var desc: String = "",
    @JsonField("iconUrl") var iconUrl: String = "",
    @JsonField("btnText") var btnText: String = "",
    @JsonField("tipText") var tipText: String = "",
    @JsonField("linkUrl") var linkUrl: String = "",
    @JsonField("relationTitle") var relationTitle: String = "#好物推荐",
)
