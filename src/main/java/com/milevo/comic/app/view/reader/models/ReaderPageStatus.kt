/*
 * Possible load states stored in a reader page's state field.
 */
package com.milevo.comic.app.view.reader.models

enum class ReaderPageStatus {
    None, Downloading, Completed, LoadError, Cached, InvalidFormat
}
