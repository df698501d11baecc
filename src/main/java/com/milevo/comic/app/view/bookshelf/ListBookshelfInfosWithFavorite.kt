/*
 * Same flow as the plain bookshelf listing, but each sort order uses its WithFavorite query;
 * entries come back with coverUrl rewritten in place through getCoverUrl.
 */
package com.milevo.comic.app.view.bookshelf

import com.milevo.comic.app.database.DbContext
import com.milevo.comic.app.database.entities.BookshelfEntity
import com.milevo.comic.app.models.ModelUtils
import com.milevo.comic.app.models.ModelUtils.getCoverUrl

fun listBookshelfInfosWithFavorite(sort: BookshelfCollectFragment.SortTypes): List<BookshelfEntity> {
    val infos = when (sort) {
        BookshelfCollectFragment.SortTypes.LatelyCollect -> DbContext.current.bookshelf().listByLatelyCollectWithFavorite()
        BookshelfCollectFragment.SortTypes.LatelyUpdate -> DbContext.current.bookshelf().listByLatelyUpdateWithFavorite()
        BookshelfCollectFragment.SortTypes.LatelyRead -> DbContext.current.bookshelf().listByLatelyReadWithFavorite()
        else -> DbContext.current.bookshelf().listByLatelyReadWithFavorite()
    }
    infos.forEach {
        it.coverUrl = it.coverUrl.getCoverUrl()
    }
    return infos
}
