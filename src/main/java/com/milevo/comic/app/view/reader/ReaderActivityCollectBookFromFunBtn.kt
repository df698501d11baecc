package com.milevo.comic.app.view.reader

/**
 * Toggles the bookshelf collection from the function button.
 */
suspend fun ReaderActivity.collectBookFromFunBtn() {
    // Suspend wrapper so the function button's coroutine can toggle collection.
    collectBook()
}
