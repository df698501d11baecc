/*
 * Integer codes 0 for HORIZONTAL and 1 for VERTICAL, declared as reassignable vars.
 */
package com.milevo.comic.app.view.reader

object ReadDirection{
    var HORIZONTAL = 0
    var VERTICAL = 1
}
