/*
 * Four zoom choices for fitting a page, kept as enum constants.
 */
package com.milevo.comic.app.view.reader

enum class ZoomMode {
    FIT_CENTER,
    FIT_HEIGHT,
    FIT_WIDTH,
    KEEP_START
}
