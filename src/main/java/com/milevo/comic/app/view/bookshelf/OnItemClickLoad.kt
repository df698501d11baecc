/*
 * Suspending hook that reloads the fragment's bookshelf list for the sort type.
 */
package com.milevo.comic.app.view.bookshelf

suspend fun onItemClickLoad(
    self:BookshelfCollectFragment,
    type: BookshelfCollectFragment.SortTypes
){
    self.loadBookshelfInfos(type)
}
