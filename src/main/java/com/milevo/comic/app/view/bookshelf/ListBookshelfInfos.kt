/*
 * Loads bookshelf entries in the order the sort type picks, then rewrites each entry's coverUrl in
 * place through getCoverUrl, so callers get converted cover URLs on the same list.
 */
package com.milevo.comic.app.view.bookshelf

import com.milevo.comic.app.database.DbContext
import com.milevo.comic.app.database.entities.BookshelfEntity
import com.milevo.comic.app.models.ModelUtils
import com.milevo.comic.app.models.ModelUtils.getCoverUrl

fun listBookshelfInfos(sort: BookshelfCollectFragment.SortTypes): List<BookshelfEntity> {
    val infos = when (sort) {
        BookshelfCollectFragment.SortTypes.LatelyCollect -> DbContext.current.bookshelf().listByLatelyCollect()
        BookshelfCollectFragment.SortTypes.LatelyUpdate -> DbContext.current.bookshelf().listByLatelyUpdate()
        BookshelfCollectFragment.SortTypes.LatelyRead -> DbContext.current.bookshelf().listByLatelyRead()
        else -> DbContext.current.bookshelf().listByLatelyRead()
    }
    infos.forEach {
        it.coverUrl = it.coverUrl.getCoverUrl()
    }
    return infos
}
