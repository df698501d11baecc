/*
 * Suspending hook that forwards a bookshelf refresh request to the fragment.
 */
package com.milevo.comic.app.view.bookshelf

suspend fun onRefreshBookshelf(self: BookshelfCollectFragment){
    self.refreshBookshelf()
}
