/*
 * Suspending hook that forwards a cancel-collect action to the fragment.
 */
package com.milevo.comic.app.view.bookshelf

suspend fun onCancelCollect(self:BookshelfCollectFragment){
    self.cancelCollect()
}
