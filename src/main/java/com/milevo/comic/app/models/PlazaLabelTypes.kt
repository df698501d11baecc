/*
 * String constants for plaza label kinds, holding only plaza_discuss.
 */
package com.milevo.comic.app.models

object PlazaLabelTypes {
    var PLAZA_DISCUSS:String = "plaza_discuss"
}
