/*
 * Suspending hook that forwards a favorite click to the fragment.
 */
package com.milevo.comic.app.view.bookshelf

suspend fun onFavoriteClick(self:BookshelfCollectFragment){
    self.favoriteClick()
}
