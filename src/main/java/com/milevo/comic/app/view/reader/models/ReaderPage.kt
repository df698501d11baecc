/*
 * Mutable model for one reader page, holding its source address, load state, page kind and the
 * list view holder bound to it.
 */
package com.milevo.comic.app.view.reader.models

import com.milevo.comic.app.models.resloves.ResloveNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * All fields have defaults, so a blank page can be built and filled later.
 */
data class ReaderPage(
    var id: Long = 0,
    var chatperId: String? = null,
    var chatperSort: Int = 0,
    var bookId: String? = null,
    var index: Int? = null,
    var source: String? = null,
    var url: String = "",
    var type: String = "content",

    var state: ReaderPageStatus = ReaderPageStatus.None,
    /**
     * 图片本地路径
     */
    var localPath: String? = null,

    var resloveType: String = "",
    var resloveNodes: List<ResloveNode>? = null,
    var extra: HashMap<String, Any?>? = null,
    var pageType: Int = ReaderPageTypes.Image,
    var currentHolder: BaseViewHolder? = null,
)
