/*
 * Int codes for relationType fields: BOOK is 1, AUTHOR is 2.
 */
package com.milevo.comic.app.models

object SearchAssociateRelationType {
    var BOOK = 1
    var AUTHOR = 2
}
