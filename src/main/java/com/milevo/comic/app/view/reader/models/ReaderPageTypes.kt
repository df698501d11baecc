/*
 * Integer codes for the reader page kinds, used as pageType.
 */
package com.milevo.comic.app.view.reader.models

object ReaderPageTypes {
    var Image: Int = 0
    var Ad: Int = 1
    var Comment: Int = 2
}
