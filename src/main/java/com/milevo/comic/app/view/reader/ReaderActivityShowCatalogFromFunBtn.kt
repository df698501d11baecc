package com.milevo.comic.app.view.reader

/**
 * Opens the catalog from the function button.
 */
suspend fun ReaderActivity.showCatalogFromFunBtn() {
    // Suspend wrapper so the function button's coroutine can open the catalog.
    showCatalog()
}
